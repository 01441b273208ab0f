/*
 * Checks the code and area lookups of SyscodeUtil and StringUtil against fixed codes. The area
 * codes used are eight digits. The parent and level asserts show 10101207 under 10101201, which is
 * under 10101000, which is under 10100000.
 */
package com.d3.d396333.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

/** The code dictionary and area names. */
public class CodeDictionaryTest {

	@Test
	public void codesAreLookedUpByKeyword() {
		assertEquals("广东", SyscodeUtil.getprovince("10101000"));
		assertEquals("深圳", SyscodeUtil.getcity("10101201"));
		assertEquals("未婚", SyscodeUtil.getmarriage("1"));
		assertEquals("龙岗区", SyscodeUtil.getdistrictcode("10101207"));
		assertEquals("10101201", SyscodeUtil.getdistrictpcode("10101207"));
		// For an unknown code, getcity gives empty text but getdistrictcode gives null, so callers
		// have to handle both kinds of result.
		assertEquals("", SyscodeUtil.getcity("10101999"));
		assertNull(SyscodeUtil.getdistrictcode("10101999"));
		// getsmoking gives null even for code 1.
		assertNull(SyscodeUtil.getsmoking("1"));
		assertEquals("运动员型", StringUtil.getBody((short) 6));
		// Code -1 still maps to text: 未婚 for marriage and 高中及以下 for education.
		assertEquals("未婚", StringUtil.getMarriage((short) -1));
		assertEquals("高中及以下", StringUtil.getEducation((short) -1));
		assertEquals("5001-8000元", StringUtil.getSalary(5));
	}

	@Test
	public void areaLevelsAndParentsFollowTheDictionary() {
		// Levels run from "1" for 10100000 down to "4" for 10101207; a code outside the dictionary
		// gives "0".
		assertEquals("4", SyscodeUtil.getWorkcodeLevel("10101207"));
		assertEquals("3", SyscodeUtil.getWorkcodeLevel("10101201"));
		assertEquals("2", SyscodeUtil.getWorkcodeLevel("10101000"));
		assertEquals("1", SyscodeUtil.getWorkcodeLevel("10100000"));
		assertEquals("0", SyscodeUtil.getWorkcodeLevel("99"));
		assertEquals("10101201", SyscodeUtil.getWorkcodePCode("10101207"));
		assertEquals("10101000", SyscodeUtil.getWorkcodePCode("10101201"));
		assertEquals("10100000", SyscodeUtil.getWorkcodePCode("10101000"));
		// 10199001 has no parent, so "-1" is returned.
		assertEquals("-1", SyscodeUtil.getWorkcodePCode("10199001"));
		// getArea returns the first and last code under a node: 10101000 spans to 10101999,
		// 10100000 to 10199999, and 10101201 covers only itself.
		assertEquals(Arrays.asList(10101000, 10101999), SyscodeUtil.getArea(10101000));
		assertEquals(Arrays.asList(10100000, 10199999), SyscodeUtil.getArea(10100000));
		assertEquals(Arrays.asList(10101201, 10101201), SyscodeUtil.getArea(10101201));
	}

	@Test
	public void areaNamesAreBuiltFromProvinceCityAndDistrict() {
		assertEquals("广东深圳", StringUtil.getChinaNameByCodeid(10101201));
		assertEquals("广东深圳龙岗区", StringUtil.getChinaNameByCodeid2(10101207));
		assertEquals("深圳龙岗区", StringUtil.getChinaCityNameByCodeid(10101207));
		assertEquals("武汉", StringUtil.getChinaCityNameByCodeid(10114001));
		// 10199001 shows as 中国 in the full name but as 未知 in the city name, and code 0 gives 其他地区.
		assertEquals("中国", StringUtil.getChinaNameByCodeid(10199001));
		assertEquals("其他地区", StringUtil.getChinaNameByCodeid(0));
		assertEquals("未知", StringUtil.getChinaCityNameByCodeid(10199001));
		assertEquals("广东深圳", StringUtil.getSecondCityNameByCodeid(10101207));
		// isLastLevelCity is true for 10101207 and 10102001 but false for 10101201, which has
		// 10101207 below it.
		assertTrue(StringUtil.isLastLevelCity(10101207));
		assertTrue(StringUtil.isLastLevelCity(10102001));
		assertFalse(StringUtil.isLastLevelCity(10101201));
		// Calls StringUtil's main so that the test fails if it throws.
		StringUtil.main(new String[0]);
	}
}
