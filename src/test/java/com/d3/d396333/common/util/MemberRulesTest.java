/*
 * Checks static member rules, each with a fixed input and an expected output. MemberUtil derives
 * search-type codes from sex, marriage, age, salary and occupation, and also covers area-code
 * levels, status flags and content filtering. CommonUtils2013 covers the VIP, health and msn
 * flags, rules for pairs of users, naming helpers and list difference. SendEmailMemberUtil covers
 * id-based permissions. The assertions document these rules by example.
 */
package com.d3.d396333.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.coola.core.user.share.UserInfo;
import com.coola.core.user.share.UserInfo2;
import com.d3.d396333.common.pojo.main.Memberbaseinfo;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;

import org.junit.Test;

/** Member rules and flags. */
public class MemberRulesTest {

	/**
	 * The extra 10 days keep the birthday clear of today, so the computed age is exactly the given
	 * number of years.
	 */
	private static Date yearsAgo(int years) {
		Calendar calendar = Calendar.getInstance();
		calendar.add(Calendar.YEAR, -years);
		calendar.add(Calendar.DATE, -10);
		return calendar.getTime();
	}

	/**
	 * A null occupation stays null rather than becoming 0.
	 */
	private static Memberbaseinfo member(int sex, int marriage, int age, int salary, Integer occupation) {
		Memberbaseinfo info = new Memberbaseinfo();
		info.setSex((short) sex);
		info.setMarriage((short) marriage);
		info.setBirthday(yearsAgo(age));
		info.setSalary(salary);
		info.setOccupation(occupation == null ? null : occupation.shortValue());
		return info;
	}

	@Test
	public void searchTypesFollowAgeMarriageSalaryAndOccupation() {
		// long2CodeStr renders the Long returned by calculateSearchType as a comma list, so the
		// expected codes can be read directly.
		assertEquals("3,5,11", SyscodeFunc.long2CodeStr(MemberUtil.calculateSearchType(member(0, 1, 30, 10000, 2)), 0));
		assertEquals("2,17", SyscodeFunc.long2CodeStr(MemberUtil.calculateSearchType(member(1, 3, 45, 0, null)), 0));
		assertEquals("6,9,17", SyscodeFunc.long2CodeStr(MemberUtil.calculateSearchType(member(1, 4, 30, 5000, 18)), 0));
		// This member matches no rule, which gives 0.
		assertEquals(Long.valueOf(0), MemberUtil.calculateSearchType(member(0, 2, 50, 20000, 12)));
	}

	@Test
	public void areaTypesAndStatusBits() {
		// The test expects these three codes to be a country, a province and a city; a null code
		// gives -1.
		assertEquals(Constants.SYS_CODETYPE_COUNTRY, MemberUtil.checkAreaType(10100000));
		assertEquals(Constants.SYS_CODETYPE_PROVINCE, MemberUtil.checkAreaType(10101000));
		assertEquals(Constants.SYS_CODETYPE_CITY, MemberUtil.checkAreaType(10101201));
		assertEquals(Short.valueOf((short) -1), MemberUtil.checkAreaType(null));
		// Status 2 is forbidden and 1 is not; status 5 is hidden and 4 is not.
		assertTrue(MemberUtil.isMemberStatusForbidden((short) 2));
		assertFalse(MemberUtil.isMemberStatusForbidden((short) 1));
		assertTrue(MemberUtil.isMemberHidden((short) 5));
		assertFalse(MemberUtil.isMemberHidden((short) 4));
		// An AreaForm built from one code fills in the work country and province derived from it.
		// The hometown fields stay null.
		AreaForm area = new AreaForm(10115001);
		assertEquals(Integer.valueOf(10100000), area.getWorkCountry());
		assertEquals(Integer.valueOf(10115000), area.getWorkProvince());
		assertNull(area.getHometownCity());
	}

	@Test
	public void contentIsFilteredAndEscaped() {
		// The text between the tags is removed, and the tags themselves are escaped.
		assertEquals("加我&lt;b&gt;&lt;/b&gt;", MemberUtil.contentFilter("加我<b>QQ</b>"));
		// The line break is stripped; otherwise this input comes back unchanged with the * and 2
		// arguments.
		assertEquals("联系ab", MemberUtil.contentFilter("联系a\r\nb", "*", 2));
		// Null input gives an empty string.
		assertEquals("", MemberUtil.contentFilter(null));
	}

	@Test
	public void vipHealthAndMsnFlags() {
		UserInfo user = new UserInfo();
		user.setMemberType(5);
		// Member type 5 alone does not show as VIP, but setting the favourable health bit does.
		// setHealthOver later clears that bit.
		assertFalse(CommonUtils2013.isShowVip(user));
		CommonUtils2013.setHealth(user, Constants2013.HEALTH_FAVORABLE | 1);
		assertTrue(CommonUtils2013.isShowVip(user));
		assertTrue(CommonUtils2013.isHealth(user, 1));
		CommonUtils2013.setHealthOver(user, Constants2013.HEALTH_FAVORABLE);
		assertFalse(CommonUtils2013.isFavorable(user));
		user.setMemberType(6);
		assertTrue(CommonUtils2013.isVip(user));
		// With type 6, health 0x81 gives 14; the user's own health, with favourable cleared and
		// bit 1 set, gives 12; no health gives 8.
		assertEquals(14, CommonUtils2013.getIconFlag(6, 0x81));
		assertEquals(12, CommonUtils2013.getIconFlag(user));
		UserInfo noHealth = new UserInfo();
		noHealth.setMemberType(6);
		assertEquals(8, CommonUtils2013.getIconFlag(noHealth));

		// Positions count from 1 at the right: in 0101, position 1 is set and position 2 is not,
		// and a position past the end reads as unset. setMsn pads with zeros, so setting position
		// 3 on 1 gives 101.
		assertTrue(CommonUtils2013.isMsn("0101", 1));
		assertFalse(CommonUtils2013.isMsn("0101", 2));
		assertFalse(CommonUtils2013.isMsn("01", 3));
		assertEquals("101", CommonUtils2013.setMsn("1", 3));
		assertEquals("001", CommonUtils2013.setMsnOver("101", 3));
		// With the extra true argument, position 50 leaves the string unchanged.
		assertEquals("1", CommonUtils2013.setMsn("1", 50, true));

		UserInfo2 staff = new UserInfo2();
		staff.setMemberId(10752458);
		// This id, which is also a worker id below, counts without any flag. The other member
		// counts only once the flag is set.
		assertTrue(CommonUtils2013.isBridge2013Door(staff));
		UserInfo2 member = new UserInfo2();
		member.setMemberId(20000001);
		assertFalse(CommonUtils2013.isBridge2013Door(member));
		CommonUtils2013.setMsn(member, Constants2013.MSN_BRIDGE_2013_DOOR);
		assertTrue(CommonUtils2013.isBridge2013Door(member));
		assertFalse(CommonUtils2013.isExperience(member));
	}

	@Test
	public void memberPairAndNameRules() {
		UserInfo vip = new UserInfo();
		vip.setMemberType(6);
		vip.setSex(0);
		UserInfo other = new UserInfo();
		other.setContactMe(8);
		other.setSex(1);
		// isBinding is not symmetric: the VIP against a member with contactMe 8 gives true, and
		// the reverse gives false.
		assertTrue(CommonUtils2013.isBinding(vip, other));
		assertFalse(CommonUtils2013.isBinding(other, vip));
		assertFalse(CommonUtils2013.isSameSex(vip, other));
		assertEquals("女", CommonUtils2013.getSexName(1));
		assertEquals("他", CommonUtils2013.getTAName(null));
		// An 11-character name is cut to two characters plus an ellipsis, but a 12-character name
		// starting with 会员 is kept whole.
		assertEquals("一二...", CommonUtils2013.perfectUserName("一二三四五六七八九十十一"));
		assertEquals("会员一二三四五六七八九十", CommonUtils2013.perfectUserName("会员一二三四五六七八九十"));
		// The table suffix comes from the id: 12305 gives _05.
		assertEquals("user_05", CommonUtils2013.getSubTableName("user", 12305L));
		// The second 1 is dropped, so each remaining value appears once, in first-seen order.
		assertEquals(Arrays.asList(1, 3), CommonUtils2013.inAnotinB(Arrays.asList(1, 2, 3, 1), Arrays.asList(2)));
		assertTrue(SendEmailMemberUtil.canSendEmail(55555L));
		assertTrue(SendEmailMemberUtil.canRevertTo(66666L));
		assertTrue(SendEmailMemberUtil.isWorkerId(10752458L));
		assertFalse(SendEmailMemberUtil.isWorkerId(20000001L));
	}
}
