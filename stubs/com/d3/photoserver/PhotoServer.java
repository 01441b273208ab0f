// Stand-in for the maker's photo servers (the upload servers that UploadPhotoTOServerUtil calls): serves by path on this machine.
package com.d3.photoserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * Uploads (/uploadpic, /uploadcutpic, /uploadonepic, /uploadoriginalpic, /uploadvideopic) carry a
 * Java-serialized byte[] stored under the folder at bigpicpath, and a copy at smallpicpath when given.
 * An upload with turn is first turned clockwise by that many degrees, then cut to left/top/width/height
 * when sent; the image at bigpicpath is scaled to bigwidth/bigheight and the copy to
 * smallwidth/smallheight when sent. Without any of these the bytes are stored as they came; a rectangle
 * outside the image answers 0 and stores nothing. /UploadVoice stores it at filePath+fileName. /picInfo?sizeImgPath= answers width_height of the stored
 * image; /cutVisual crops the image at oriPath to left/top/width/height in place. Success answers 1;
 * unknown paths and failures answer 0.
 */
public class PhotoServer implements HttpHandler {

	private static final List<String> UPLOADS = Arrays.asList("/uploadpic", "/uploadcutpic", "/uploadonepic",
			"/uploadoriginalpic", "/uploadvideopic");

	private final File folder;

	public PhotoServer(File folder) {
		this.folder = folder;
	}

	/** starts the server on 127.0.0.1:port (0 takes a free port), storing under folder */
	public static HttpServer start(int port, File folder) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/", new PhotoServer(folder));
		server.start();
		return server;
	}

	public static void main(String[] args) throws IOException {
		HttpServer server = start(Integer.parseInt(args[0]), new File(args[1]));
		System.out.println("photo server on 127.0.0.1:" + server.getAddress().getPort() + ", folder " + args[1]);
	}

	public void handle(HttpExchange exchange) throws IOException {
		String answer;
		try {
			answer = serve(exchange.getRequestURI().getPath(), query(exchange.getRequestURI().getRawQuery()), exchange);
		} catch (Exception e) {
			answer = "0";
		}
		byte[] body = answer.getBytes("UTF-8");
		exchange.sendResponseHeaders(200, body.length);
		OutputStream out = exchange.getResponseBody();
		out.write(body);
		out.close();
	}

	private String serve(String path, Map<String, String> query, HttpExchange exchange) throws Exception {
		if (UPLOADS.contains(path)) {
			byte[] data = read(exchange);
			String big = query.get("bigpicpath");
			String small = query.get("smallpicpath");
			boolean hasSmall = small != null && !"null".equals(small);
			byte[] bigData = data;
			byte[] smallData = data;
			if (query.containsKey("turn") || query.containsKey("left") || query.containsKey("bigwidth")
					|| query.containsKey("smallwidth")) {
				BufferedImage image = turn(ImageIO.read(new ByteArrayInputStream(data)), query.get("turn"));
				if (query.containsKey("left")) {
					image = image.getSubimage(Integer.parseInt(query.get("left")), Integer.parseInt(query.get("top")),
							Integer.parseInt(query.get("width")), Integer.parseInt(query.get("height")));
				}
				String format = big.substring(big.lastIndexOf('.') + 1);
				bigData = encode(scale(image, query.get("bigwidth"), query.get("bigheight")), format);
				smallData = hasSmall ? encode(scale(image, query.get("smallwidth"), query.get("smallheight")), format) : null;
			}
			store(big, bigData);
			if (hasSmall) {
				store(small, smallData);
			}
			return "1";
		}
		if ("/UploadVoice".equals(path)) {
			store(query.get("filePath") + query.get("fileName"), read(exchange));
			return "1";
		}
		if ("/picInfo".equals(path)) {
			BufferedImage image = ImageIO.read(new File(folder, query.get("sizeImgPath")));
			return image.getWidth() + "_" + image.getHeight();
		}
		if ("/cutVisual".equals(path)) {
			File file = new File(folder, query.get("oriPath"));
			BufferedImage cut = ImageIO.read(file).getSubimage(Integer.parseInt(query.get("left")),
					Integer.parseInt(query.get("top")), Integer.parseInt(query.get("width")),
					Integer.parseInt(query.get("height")));
			String name = file.getName();
			return ImageIO.write(cut, name.substring(name.lastIndexOf('.') + 1), file) ? "1" : "0";
		}
		return "0";
	}

	/** the image turned clockwise by degrees, on a canvas that holds all of it; unturned when degrees is null */
	private static BufferedImage turn(BufferedImage image, String degrees) {
		if (degrees == null) {
			return image;
		}
		double angle = Math.toRadians(Double.parseDouble(degrees));
		double sin = Math.abs(Math.sin(angle));
		double cos = Math.abs(Math.cos(angle));
		int width = (int) Math.round(image.getWidth() * cos + image.getHeight() * sin);
		int height = (int) Math.round(image.getWidth() * sin + image.getHeight() * cos);
		BufferedImage turned = canvas(image, width, height);
		Graphics2D g = turned.createGraphics();
		g.translate(width / 2.0, height / 2.0);
		g.rotate(angle);
		g.translate(-image.getWidth() / 2.0, -image.getHeight() / 2.0);
		g.drawImage(image, 0, 0, null);
		g.dispose();
		return turned;
	}

	/** the image scaled to width x height; unscaled when no size is given */
	private static BufferedImage scale(BufferedImage image, String width, String height) {
		if (width == null) {
			return image;
		}
		BufferedImage scaled = canvas(image, Integer.parseInt(width), Integer.parseInt(height));
		Graphics2D g = scaled.createGraphics();
		g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
		g.drawImage(image, 0, 0, scaled.getWidth(), scaled.getHeight(), null);
		g.dispose();
		return scaled;
	}

	private static BufferedImage canvas(BufferedImage image, int width, int height) {
		return new BufferedImage(width, height,
				image.getColorModel().hasAlpha() ? BufferedImage.TYPE_INT_ARGB : BufferedImage.TYPE_INT_RGB);
	}

	private static byte[] encode(BufferedImage image, String format) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		if (!ImageIO.write(image, format, out)) {
			throw new IOException("no image writer for " + format);
		}
		return out.toByteArray();
	}

	private static byte[] read(HttpExchange exchange) throws Exception {
		return (byte[]) new ObjectInputStream(exchange.getRequestBody()).readObject();
	}

	private void store(String path, byte[] data) throws IOException {
		File file = new File(folder, path);
		Files.createDirectories(file.getParentFile().toPath());
		Files.write(file.toPath(), data);
	}

	private static Map<String, String> query(String rawQuery) throws IOException {
		Map<String, String> query = new HashMap<String, String>();
		for (String pair : rawQuery == null ? new String[0] : rawQuery.split("&")) {
			int at = pair.indexOf('=');
			if (at > 0) {
				query.put(pair.substring(0, at), URLDecoder.decode(pair.substring(at + 1), "UTF-8"));
			}
		}
		return query;
	}
}
