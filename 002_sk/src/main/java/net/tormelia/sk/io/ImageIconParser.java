package net.tormelia.sk.io;

import java.awt.Image;
import java.io.File;
import java.net.URL;

import javax.swing.ImageIcon;

/**
 * Loads images through Swing's ImageIcon.
 */
public class ImageIconParser implements ImageParser<Image> {
	
	/**
	 * The path is built as prefix + file name + suffix, for example resourceDir + folder + name +
	 * ".png".
	 */
	@Override
	public String generatePre(String resourceDir, String folder) {
		// No separator is added, so resourceDir must end with one or folder must start with one.
		return resourceDir + folder;
	}
	
	@Override
	public String generatePost() {
		return ".png";
	}
	
	/**
	 * Loads from the working directory, else from the class path. A missing
	 * file gives an image that draws nothing, never null.
	 */
	@Override
	public Image load(String path) {
		URL url = ImageIconParser.class.getClassLoader().getResource(path);
		// A file under the working directory takes priority over a class path resource at the same
		// relative path.
		if (url != null && !new File(path).exists()) {
			return new ImageIcon(url).getImage();
		}
		return new ImageIcon(path).getImage();
	}
	
}
