/*
 * Copies the filter and pattern files the catchers read from the project tree into the pattern
 * directory layout. The directories are created before any copy.
 */
package cn.talranix;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;

/** Lays out D:\pattern\... in the working directory (target/work), before any catcher class loads. */
public class Layout {

	/**
	 * Sources are resolved two levels above the working directory. createDirectories does nothing
	 * when a directory already exists, and REPLACE_EXISTING lets every test class call this again.
	 */
	public static void patterns() throws IOException {
		Path content = Files.createDirectories(Paths.get("D:\\pattern\\content"));
		Path project = Files.createDirectories(Paths.get("D:\\pattern\\project"));
		copy("../../pattern/filter.xml", Paths.get("D:\\pattern\\filter.xml"));
		copy("../../pattern/content/tender.content.pattern.xml", content.resolve("tender.content.pattern.xml"));
		copy("../../pattern/project/tender.project.pattern.xml", project.resolve("tender.project.pattern.xml"));
		copy("../../src/test/resources/rules.content.pattern.xml", content.resolve("rules.content.pattern.xml"));
	}

	private static void copy(String from, Path to) throws IOException {
		Files.copy(Paths.get(from), to, StandardCopyOption.REPLACE_EXISTING);
	}
}
