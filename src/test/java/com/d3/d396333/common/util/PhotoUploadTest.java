/*
 * Runs each test against a fresh PhotoServer on a free local port, with its files in a per-test
 * temporary folder. The upload code's fixed http addresses are routed to that server by setting
 * the JVM proxy properties. A stored file is found by taking the path of the address PhotoPathUtil
 * builds and resolving it under that folder, so the upload code and the address code must agree on
 * the path layout. startPhotoServer runs before and stopPhotoServer after every test, because the
 * proxy properties apply to the whole JVM.
 */
package com.d3.d396333.common.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.d3.photoserver.PhotoServer;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import javax.imageio.ImageIO;
import javax.mail.Part;
import javax.mail.internet.MimeBodyPart;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Uploads, crops and sizes on the photo server. The fixed upload addresses reach the photo
 * server stand-in on this machine through the JVM's http proxy settings.
 */
public class PhotoUploadTest {

	/**
	 * A per-test rule, so each server starts over an empty folder.
	 */
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * Replaced before each test and stopped after it.
	 */
	private HttpServer server;

	@BeforeClass
	public static void webConstants() {
		WebSetup.init();
	}

	@Before
	public void startPhotoServer() throws Exception {
		server = PhotoServer.start(0, folder.getRoot());
		// These properties apply to every HttpURLConnection opened without an explicit proxy, so a
		// request for any http host reaches this server.
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
	}

	@After
	public void stopPhotoServer() {
		// Cleared before the server stops, so no later request in the JVM is sent to a closed
		// port.
		System.clearProperty("http.proxyHost");
		System.clearProperty("http.proxyPort");
		server.stop(0);
	}

	/**
	 * Builds an all-black PNG of the given size named me.png; the uploads keep its bytes, so they
	 * can be compared exactly.
	 */
	private static FileData png(int width, int height) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "png", out);
		FileData data = new FileData();
		data.Filename = "me.png";
		data.fileData = out.toByteArray();
		return data;
	}

	private File stored(String url) throws Exception {
		// Drops the host from the address and resolves its path under the folder given to
		// PhotoServer.
		return new File(folder.getRoot(), new URL(url).getPath());
	}

	@Test
	public void photoIsStoredWhereThePhotoAddressPointsAndCanBeCutAndSized() throws Exception {
		FileData photo = png(40, 30);
		String fileName = new UploadPhotoTOServerUtil().savePhoto(photo, 8000000L);
		assertNotNull(fileName);
		String address = PhotoPathUtil.getPhotoPath(8000000L, fileName);
		// The stored file holds exactly the uploaded bytes.
		assertArrayEquals(photo.fileData, Files.readAllBytes(stored(address).toPath()));
		// A small copy is also stored, at the address with _1 before the extension.
		assertTrue(stored(StringUtil.getAnySmallPhotoPath(address)).isFile());
		// The size comes back as width and height strings: 40 and 30 for this image.
		assertArrayEquals(new String[] {"40", "30"}, UploadPhotoTOServerUtil.getCutFileSize(address, 8000000));

		String oriPath = new URL(address).getPath();
		// Cuts the photo at its own path with offsets 5,5 and size 20,10; the result "1" and the
		// size check after it show that the cut replaced the file at the same address.
		assertEquals("1", UploadPhotoTOServerUtil.cutphoto(8000000, 5, 5, 20, 10, oriPath, 0, "1"));
		assertArrayEquals(new String[] {"20", "10"}, UploadPhotoTOServerUtil.getCutFileSize(address, 8000000));
	}

	@Test
	public void turnedAndCutUploadStoresTheAskedPart() throws Exception {
		BufferedImage image = new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB);
		Graphics2D g = image.createGraphics();
		g.setColor(Color.WHITE);
		g.fillRect(0, 0, 64, 48);
		g.setColor(Color.RED);
		g.fillRect(0, 0, 8, 8);
		g.dispose();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// Written as JPEG, so the colours are checked with a tolerance below rather than exactly.
		ImageIO.write(image, "jpg", out);
		FileData photo = new FileData();
		photo.fileData = out.toByteArray();

		// turned clockwise the 64x48 image is 48x64 with the red corner at x 40..47, y 0..7; cut from x 24
		String cut = new UploadPhotoTOServerUtil().savePhoto(photo, 40000001L, 24, 20, 24, 0, 90);
		// Read from the address built out of the name that savePhoto returned.
		BufferedImage stored = ImageIO.read(stored(PhotoPathUtil.getPhotoPath(40000001L, cut)));
		assertEquals(24, stored.getWidth());
		assertEquals(20, stored.getHeight());
		// The red corner at x 40 to 47 minus the cut start 24 gives x 16 to 23, so point 20,4 is
		// red with little green, while point 4,4 is white.
		assertTrue(new Color(stored.getRGB(20, 4)).getGreen() < 60);
		assertTrue(new Color(stored.getRGB(4, 4)).getGreen() > 200);
	}

	@Test
	public void mobileUploadIsReadWholeFromASlowStream() throws Exception {
		final FileData photo = png(40, 30);
		Part att = new MimeBodyPart() {
			// Reports the full length, while the stream below gives at most 7 bytes per read and
			// always claims 0 available; the test passes only if the whole body is still read to
			// its end.
			public int getSize() {
				return photo.fileData.length;
			}

			public InputStream getInputStream() {
				// hands out a few bytes a read, as a network stream does
				return new ByteArrayInputStream(photo.fileData) {
					public synchronized int read(byte[] b, int off, int len) {
						return super.read(b, off, Math.min(len, 7));
					}

					public synchronized int available() {
						return 0;
					}
				};
			}
		};
		String name = new UploadPhotoTOServerUtil().saveMobilePhoto(att, "me.png", 8000000L);
		// Every byte is stored despite the short reads.
		assertArrayEquals(photo.fileData, Files.readAllBytes(stored(PhotoPathUtil.getPhotoPath(8000000L, name)).toPath()));
	}

	@Test
	public void voiceAndSiteImagesAreStoredAtTheirPaths() throws Exception {
		// Any bytes serve as voice content; only the name ends in .mp3.
		FileData voice = png(1, 1);
		voice.Filename = "hello.mp3";
		String name = new UploadPhotoTOServerUtil().saveVoice(1000L, voice);
		assertArrayEquals(voice.fileData, Files.readAllBytes(stored(PhotoPathUtil.getVoicePath(1000L, name)).toPath()));
		assertTrue(new UploadPhotoTOServerUtil().writePhotoFile("/images/notice/n.png", voice.fileData));
		// writePhotoFile puts the file at the given path under the server's root folder.
		assertTrue(new File(folder.getRoot(), "/images/notice/n.png").isFile());
	}

	@Test
	public void refusedUploadGivesNull() throws Exception {
		// A plain file where the 2001 folder belongs keeps the server from storing member
		// 8000000's photo, so savePhoto is expected to give null.
		assertTrue(new File(folder.getRoot(), "images/photo/2001").getParentFile().mkdirs());
		assertTrue(new File(folder.getRoot(), "images/photo/2001").createNewFile());
		assertNull(new UploadPhotoTOServerUtil().savePhoto(png(2, 2), 8000000L));
		// Cutting a photo that does not exist gives "0".
		assertEquals("0", UploadPhotoTOServerUtil.cutphoto(8000000, 0, 0, 1, 1, "/images/none.png", 0, "1"));
	}
}
