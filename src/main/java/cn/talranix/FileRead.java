/*
 * Reads a whole text file into one string, as UTF-8 or in a named charset, and returns whatever
 * was read before any exception.
 */
package cn.talranix;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;

public class FileRead {
	public String getContentByFile(String path) {
		File file = new File(path);
		String html = "";
		try {
			InputStreamReader isr = new InputStreamReader(new FileInputStream(file),"UTF-8");
			BufferedReader br = new BufferedReader(isr);
			String temp = null;
			while((temp = br.readLine()) != null) {
				// Each line is prefixed with "\n", so a file holding lines "a" and "b" yields
				// "\na\nb", and only an empty or unreadable file gives "".
				html += "\n" + temp;
			}
			br.close();
			return html;
		} catch (Exception e) {
			return html;
		}
		
	}
	
	public String getContentByFileAndCode(String path, String code) {
		File file = new File(path);
		String html = "";
		try {
			InputStreamReader isr = new InputStreamReader(new FileInputStream(file),code);
			BufferedReader br = new BufferedReader(isr);
			String temp = null;
			while((temp = br.readLine()) != null) {
				html += "\n" + temp;
			}
			br.close();
			return html;
		} catch (Exception e) {
			return html;
		}
		
	}
}
