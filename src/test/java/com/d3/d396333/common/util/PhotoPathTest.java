/*
 * Checks the address builders of PhotoPathUtil, MemberInfoUtils, CommonUtils2013, PictureUrl and
 * UploadPhotoTOServerUtil against fixed expected strings. Every test needs WebSetup.init to fill
 * the web constants first, because the expected addresses are built on the photo server constant
 * it installs. The DAO test replaces the shared static bean factory and does not restore it.
 */
package com.d3.d396333.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.coola.core.user.share.UserInfo;
import com.d3.d396333.common.pojo.main.Memberbaseinfo;
import com.d3.personal.dao.MemberInfoDao;

import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.beans.factory.support.StaticListableBeanFactory;

/** Photo, voice and project image addresses. */
public class PhotoPathTest {

	/**
	 * The prefix of every default image address; changing WebSetup.PHOTO_SERVER changes all the
	 * fallback expectations here.
	 */
	private static final String DEFAULTS = WebSetup.PHOTO_SERVER + "/images/personal/";

	@BeforeClass
	public static void webConstants() {
		WebSetup.init();
	}

	@Test
	public void memberPhotoAddressesFollowTheIdRanges() {
		// Host number and folder follow the member id: id 8000000 goes to host 0 under folder
		// 2001, while 40000000 goes to host 15 under folder 10001.
		assertEquals("http://photo0.imgcdn.example/images/photo/2001/8000000/a.jpg", PhotoPathUtil.getPhotoPath(8000000L, "a.jpg"));
		assertEquals("http://photo15.imgcdn.example/images/photo/10001/40000000/p_3.jpg",
				PhotoPathUtil.getPhoto2(40000000L, (short) 1, "p.jpg"));
		assertEquals("http://photo.imgcdn.example/images/photo/1/1000/a.b_7.jpg", PhotoPathUtil.getPhoto7(1000L, "a.b.jpg"));
		assertEquals("http://photo.imgcdn.example/images/voice/2/1000/v.mp3", PhotoPathUtil.getVoicePath(1000L, "v"));
		// An empty voice name gives null, not an address.
		assertNull(PhotoPathUtil.getVoicePath(1000L, ""));

		UserInfo user = new UserInfo();
		user.setMemberID(8000001);
		user.setSex(0);
		user.setDefaultPhoto("b.png");
		// Member 8000001 lands on host 1 and gets the _3 variant of b.png; both helpers are
		// expected to give the same address.
		String expected = "http://photo1.imgcdn.example/images/photo/2001/8000001/b_3.png";
		assertEquals(expected, MemberInfoUtils.getMemberDefaultPhoto(user));
		assertEquals(expected, CommonUtils2013.memberLeastPhoto(user));
	}

	@Test
	public void missingPhotosFallBackToDefaults() {
		// Id 0, a blank or null name and an empty origin each fall back to a default image, whose
		// number depends on the method and on the kind or sex argument.
		assertEquals(DEFAULTS + "default1.gif", PhotoPathUtil.getPhotoPath(0L, "a.jpg"));
		assertEquals(DEFAULTS + "default12.jpg", PhotoPathUtil.getPhoto2(1L, (short) 1, " "));
		assertEquals(DEFAULTS + "default03.jpg", PhotoPathUtil.getPhoto8(1L, (short) 7, null));
		assertEquals(DEFAULTS + "default07.jpg", PictureUrl.originTempUrl("", 5L));
		assertEquals(DEFAULTS + "default2.gif", PhotoPathUtil.getPhoto(1L, null, 4, 2));
		// A null user gives an empty string, not a default image.
		assertEquals("", MemberInfoUtils.getMemberDefaultPhoto(null));
	}

	@Test
	public void photo4TakesTheSexFromTheMemberDao() {
		// getPhoto4 is given no sex, so it has to read the member through the memberInfoDao bean;
		// this DAO always reports sex 1, which with an empty name gives default13.jpg.
		StaticListableBeanFactory beans = new StaticListableBeanFactory();
		beans.addBean("memberInfoDao", new MemberInfoDao() {
			public Memberbaseinfo findBaseinfoById(Long id) {
				Memberbaseinfo info = new Memberbaseinfo();
				info.setId(id);
				info.setSex((short) 1);
				return info;
			}
		});
		// A static field shared across the JVM; it is left set, so later tests see this factory.
		com.d3.bi.webcommon.util.Constants.beanFactory = beans;
		assertEquals(DEFAULTS + "default13.jpg", PhotoPathUtil.getPhoto4(5L, ""));
	}

	@Test
	public void projectAndServerPathHelpers() {
		// The three-character name abc falls back to 00000.gif, while the four-character abcd with
		// size 2 gives abcd_2.jpg.
		assertEquals(WebSetup.PHOTO_SERVER + "/images/project/00000.gif", PhotoPathUtil.getProjectPath("abc"));
		assertEquals(WebSetup.PHOTO_SERVER + "/images/project/abcd_2.jpg", PhotoPathUtil.getProjectPath("abcd", 2));
		assertEquals(WebSetup.PHOTO_SERVER + "/images/project/project_231.jpg",
				PhotoPathUtil.getPhotoProject(1L, 2, null, (short) 1));
		assertEquals(WebSetup.PHOTO_SERVER + "/photo/gzt2/1/9/x.jpg", PhotoPathUtil.getgztPhotoPath(9L, "x.jpg"));
		// A path without an extension falls back to the default image path, with no host.
		assertEquals("/x/1_1.jpg", UploadPhotoTOServerUtil.getBreviaryPicPath("/x/1.jpg"));
		assertEquals("/images/personal/default1.gif", UploadPhotoTOServerUtil.getBreviaryPicPath("/x/noext"));
		assertEquals("/images/voice/4/8000", UploadPhotoTOServerUtil.getVoicePath(8000L));
		assertEquals("jpeg", UploadPhotoTOServerUtil.getContentType("image/jpeg"));
		// A content type that is not an image type gives null.
		assertNull(UploadPhotoTOServerUtil.getContentType("text/plain"));
	}
}
