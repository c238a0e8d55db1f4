package net.tormelia.sk.io;

/**
 * Turns the paths built by GraphicsLoader into loaded graphics of type T.
 */
public interface ImageParser<T> {
	
	/** The path up to the file name, for one folder of the resource directory */
	public String generatePre(String resourceDir, String folder);
	/** The end of the path after the file name, such as the extension */
	public String generatePost();
	/** Loads the graphic at the path; never null */
	public T load(String path);
	
}
