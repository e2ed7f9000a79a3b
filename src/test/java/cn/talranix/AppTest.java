/*
 * Runs App.main end to end and captures standard output. It checks the printed fields for a page
 * stored as a file and for the same page served over local HTTP. It also checks the messages
 * printed for a missing flag and for an unreadable page.
 */
package cn.talranix;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.sun.net.httpserver.HttpServer;

class AppTest {

	/**
	 * The nav div repeats the project-name label, so the asserted name comes out only if the cut
	 * to class content leaves it out. Price 1,250,000.5 is expected back as 1,250,000.50.
	 */
	static final String PAGE = "<html><body><div class=\"nav\">项目名称：导航栏</div><div class=\"content\">"
			+ "<p>项目名称：第一中学实验室设备采购</p><p>项目编号：ZB-2026-018</p>"
			+ "<p>预算金额：1,250,000.5 元</p><p>开标时间：2026年12月20日 09:30</p></div></body></html>";

	@BeforeAll
	static void layout() throws Exception {
		Layout.patterns();
	}

	/**
	 * Swaps System.out for an autoflushing UTF-8 stream and restores it in finally, even if main
	 * throws. The captured bytes are then decoded with that same charset.
	 */
	static String app(String... args) throws Exception {
		PrintStream old = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true, "UTF-8"));
		try {
			App.main(args);
		} finally {
			System.setOut(old);
		}
		return out.toString("UTF-8");
	}

	@Test
	void catchesFieldsOfACutPageFile() throws Exception {
		// Stored as GBK, unlike the UTF-8 body the HTTP test serves with -code UTF-8.
		Files.write(Paths.get("app.html"), PAGE.getBytes("GBK"));
		String out = app("-id", "1", "-path", "app.html", "-type", "1", "-cut", "class:content");
		assertTrue(out.contains("ProjectName\t\t第一中学实验室设备采购"), out);
		assertTrue(out.contains("ProjectCode\t\tZB-2026-018"), out);
		assertTrue(out.contains("Price\t\t\t1,250,000.50"), out);
		assertTrue(out.contains("OpenDate\t\t2026-12-20"), out);
	}

	@Test
	void catchesFieldsOfAPageServedOverHttp() throws Exception {
		// Port 0 lets the system pick a free loopback port, which is read back below to build the
		// URL.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/notice", exchange -> {
			byte[] body = PAGE.getBytes("UTF-8");
			exchange.sendResponseHeaders(200, body.length);
			try (OutputStream os = exchange.getResponseBody()) {
				os.write(body);
			}
		});
		server.start();
		try {
			String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/notice";
			String out = app("-id", "1", "-path", url, "-type", "2", "-code", "UTF-8", "-cut", "class:content", "-sort", "0");
			assertTrue(out.contains("实体类型：cn.talranix.entity.Bid"), out);
			assertTrue(out.contains("ProjectName\t\t第一中学实验室设备采购"), out);
			assertTrue(out.contains("Price\t\t\t1,250,000.50"), out);
		} finally {
			server.stop(0);
		}
	}

	@Test
	void reportsMissingFlagsAndAnUnreadablePage() throws Exception {
		// The first call omits -id and the second names a missing file. main must print the
		// message rather than throw, since app would pass the exception on.
		assertTrue(app("-path", "app.html", "-type", "1").contains("参数缺失"));
		assertTrue(app("-id", "1", "-path", "no-such-page.html", "-type", "1").contains("文本获取失败"));
	}
}
