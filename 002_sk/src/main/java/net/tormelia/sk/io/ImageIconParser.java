package net.tormelia.sk.io;

import java.awt.Image;

import javax.swing.ImageIcon;

/**
 * Loads images through Swing's ImageIcon.
 */
public class ImageIconParser implements ImageParser<Image> {
	
	@Override
	public String generatePre(String resourceDir, String folder) {
		return resourceDir + folder;
	}
	
	@Override
	public String generatePost() {
		return ".png";
	}
	
	/** A missing file gives an image that draws nothing, never null */
	@Override
	public Image load(String path) {
		return new ImageIcon(path).getImage();
	}
	
}
