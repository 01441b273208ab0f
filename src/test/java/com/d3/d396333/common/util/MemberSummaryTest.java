/*
 * Registers two users in the UserClient store after WebSetup.init. The tests then check the maps
 * and value object that StringUtil, CommonUtils2013 and GoogleStatisticsUtil build for pages from
 * those records. One user is a man with a long name and member type 6. The other is a woman with
 * member type 1 and an introduction containing line breaks. Id 99 is never registered, so it
 * exercises the path for a member with no record.
 */
package com.d3.d396333.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.coola.core.user.share.UserClient;
import com.coola.core.user.share.UserInfo;
import com.d3.d396333.common.vo.UserInfoVO;
import com.d3.personal.service.UserInfoService;

import java.util.Calendar;
import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;

/** Member summaries for pages, from the user service's records. */
public class MemberSummaryTest {

	private static final long HE = 30000001L;

	private static final long SHE = 30000002L;

	@BeforeClass
	public static void users() {
		WebSetup.init();
		UserClient.put(HE, user((int) HE, 0, "张先生的名字很长", 10101207, 7, 6));
		UserInfo she = user((int) SHE, 1, "小雨", 10101201, 4, 1);
		she.setIntroduceContent("喜欢旅行\r\n\t和读书");
		UserClient.put(SHE, she);
	}

	/**
	 * The birthday is set 30 years and 3 days back, so the age is 30 whatever today's date is.
	 */
	private static UserInfo user(int id, int sex, String nickName, int workCity, int salary, int memberType) {
		Calendar birthday = Calendar.getInstance();
		birthday.add(Calendar.YEAR, -30);
		birthday.add(Calendar.DATE, -3);
		UserInfo user = new UserInfo();
		user.setMemberID(id);
		user.setSex(sex);
		user.setNickName(nickName);
		user.setBirthday(birthday.getTime());
		user.setMarriage(1);
		user.setWorkCity(workCity);
		user.setEducation(4);
		user.setSalary(salary);
		user.setHeight(175);
		user.setMemberType(memberType);
		user.setDefaultPhoto("p.jpg");
		return user;
	}

	@Test
	public void simpleSummaryOfOneMember() {
		Map<String, Object> info = StringUtil.getSimpleMemberInfo(HE);
		assertEquals(PhotoPathUtil.getPhoto2(HE, (short) 0, "p.jpg"), info.get("item0"));
		assertEquals("30岁，未婚", info.get("item2"));
		assertEquals("广东深圳龙岗区", info.get("item3"));
		assertEquals("本科", info.get("item4"));
		assertEquals("10001-20000元", info.get("item5"));
		assertEquals(true, info.get("isVip"));
		assertEquals(0, info.get("memberCredit"));
		// For her, item5 holds the height, while for him it holds the salary, so what this slot
		// shows depends on the member.
		assertEquals("175cm", StringUtil.getSimpleMemberInfo(SHE).get("item5"));
		// A non-numeric id string and an unregistered id both give an empty map.
		assertTrue(StringUtil.getSimpleMemberInfo("abc").isEmpty());
		assertTrue(StringUtil.getSimpleMemberInfo(99L).isEmpty());

		Map<String, Object> listed = StringUtil.getListMemberInfo(SHE);
		assertEquals("广东深圳", listed.get("item3"));
		// The list summary shortens the area and removes the line break and tab from the
		// introduction.
		assertEquals("喜欢旅行和读书", listed.get("item7"));
	}

	@Test
	public void summariesOfSeveralMembers() {
		List<Map<String, Object>> list = StringUtil.getSimpleMemberInfoByIds(new long[] {SHE, HE});
		assertEquals(2, list.size());
		assertEquals("小雨", list.get(0).get("nickName"));
		// Here the long nickname is cut to two characters plus two dots; the value object below
		// uses three.
		assertEquals("张先..", list.get(1).get("nickName"));
		assertEquals("175cm", list.get(0).get("height"));
		assertEquals("10001-20000元", list.get(1).get("salary"));

		// The results keep the input order, with an empty map for the unregistered id in the
		// middle.
		List<Map<String, Object>> members = StringUtil.getMemberInfoByIds(new UserInfoService(), new long[] {HE, 99L, SHE});
		assertTrue(members.get(1).isEmpty());
		assertEquals("30岁", members.get(0).get("age"));
		assertEquals("未婚", members.get(0).get("marriage"));
		assertEquals("广东", members.get(0).get("workCity"));
		assertEquals("广东深圳", members.get(2).get("workCity2"));
		assertEquals("175cm", members.get(2).get("height"));
		assertEquals(true, members.get(0).get("targetvip"));
	}

	@Test
	public void revisedUserInfoAndGoogleStatistics() {
		UserInfoVO vo = CommonUtils2013.getRevisionUserInfo((UserInfo) new UserClient().get(HE, UserInfo.class), true);
		assertEquals("张先...", vo.getNickname());
		assertEquals(30, vo.getAge());
		assertEquals("广东深圳龙岗区", vo.getWorkCity());
		assertEquals("10001-20000元", vo.getSalary());
		assertEquals("未婚", vo.getMarriage());
		assertTrue(vo.isVip());

		// statisticsForGoogle gives true for her and false both for him and for the unregistered
		// id.
		assertTrue(GoogleStatisticsUtil.statisticsForGoogle(SHE));
		assertFalse(GoogleStatisticsUtil.statisticsForGoogle(HE));
		assertFalse(GoogleStatisticsUtil.statisticsForGoogle(99L));
	}
}
