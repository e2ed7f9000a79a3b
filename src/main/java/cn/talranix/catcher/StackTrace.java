/*
 * Renders a throwable's full stack trace, causes included, as one string by printing it into an
 * in-memory writer.
 */
package cn.talranix.catcher;

import java.io.PrintWriter;
import java.io.StringWriter;

public class StackTrace {

	public String getStackTrace(Throwable e) {
		StringWriter writer = new StringWriter();
		e.printStackTrace(new PrintWriter(writer));
		return writer.toString();
	}
}
