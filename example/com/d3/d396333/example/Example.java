/*
 * Runs a few library calls from main, using Spring's mock request and response in place of a
 * browser, and prints each result without checking it. The web constants and two users are set up
 * first. The later calls pass the same member ids: 20000001 logs in and is summarised, and
 * 40000000 owns the photo. The login cookie is written onto one response and then copied into a
 * new request, so LoginUtils reads it the way a browser would send it back on the next page.
 */
package com.d3.d396333.example;

import com.coola.core.user.share.UserClient;
import com.coola.core.user.share.UserInfo;
import com.d3.d396333.common.util.CookieHelper;
import com.d3.d396333.common.util.GuidUtil;
import com.d3.d396333.common.util.InitParameter;
import com.d3.d396333.common.util.LoginUtils;
import com.d3.d396333.common.util.PhotoPathUtil;
import com.d3.d396333.common.util.SearchUtil;
import com.d3.d396333.common.util.StringUtil;

import java.util.Calendar;
import java.util.HashMap;

import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;

/**
 * Calls a few jobs of the library as a web page would: web constants and two users first, then
 * a login check on cookies, a photo address, a member summary and a parsed search condition.
 */
public class Example {

	public static void main(String[] args) {
		HashMap<String, String> web = new HashMap<String, String>();
		web.put("photoserver", "http://photo.imgcdn.example");
		web.put("photoserver_add", "http://photoadd.imgcdn.example");
		web.put("imageserver", "http://images.imgcdn.example");
		web.put("IMAGE_PATH", "http://images.imgcdn.example/site");
		// Registers the server addresses under the keys shown; the InitParameter instance itself
		// is not kept.
		new InitParameter().setWeb_const(web);
		// The ids given here are the ones the login, photo and summary calls pass below.
		UserClient.put(20000001L, user(20000001, 1, "小雨", 10101207, 1990));
		UserClient.put(40000000L, user(40000000, 0, "阿明", 10101201, 1985));

		// the login cookie a login page writes, sent back by the browser
		HashMap<String, String> login = new HashMap<String, String>();
		login.put("lh", "20000001");
		// dby is derived from the same member id as lh, and both travel together in cookie p.
		login.put("dby", GuidUtil.getGuid(20000001L));
		MockHttpServletResponse response = new MockHttpServletResponse();
		// Cookie p is built on response; a separate request is then given those cookies, as the
		// next page request would carry them.
		CookieHelper.setCookieValue(new MockHttpServletRequest(), response, "p", login);
		MockHttpServletRequest request = new MockHttpServletRequest();
		request.setCookies(response.getCookies());
		System.out.println("logged in: " + LoginUtils.isLogin(request));

		// The file name is the default photo that user() gives every test user.
		System.out.println("photo: " + PhotoPathUtil.getPhoto2(40000000L, (short) 0, "1700000000000.jpg"));
		System.out.println("summary: " + StringUtil.getSimpleMemberInfo(20000001L));
		// The condition string is made of name:value/ segments, with commas between several
		// values; the parsed object is then written back out as a string.
		System.out.println("search: "
				+ SearchUtil.getSearchCondition("sex:1/Height:3/WorkCity:10101207/Marriage:1,3/").getSearchConditionStr());
	}

	/**
	 * Builds a UserInfo from fixed values; height and member type depend on sex, 1 giving 163 and
	 * 6 and anything else 178 and 1.
	 */
	private static UserInfo user(int id, int sex, String nickName, int workCity, int birthYear) {
		Calendar birthday = Calendar.getInstance();
		// The birthday is always May 1 of birthYear; the time of day stays at the current moment,
		// because a three-field Calendar.set leaves the hours alone.
		birthday.set(birthYear, Calendar.MAY, 1);
		UserInfo user = new UserInfo();
		user.setMemberID(id);
		user.setSex(sex);
		user.setNickName(nickName);
		user.setBirthday(birthday.getTime());
		user.setMarriage(1);
		user.setWorkCity(workCity);
		user.setEducation(4);
		user.setSalary(5);
		user.setHeight(sex == 1 ? 163 : 178);
		user.setMemberType(sex == 1 ? 6 : 1);
		user.setDefaultPhoto("1700000000000.jpg");
		return user;
	}
}
