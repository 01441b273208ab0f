/*
 * Feeds slash-separated key:value strings into SearchUtil.getSearchCondition and checks the
 * SearchCondition fields it fills, including derived ranges, dates and code lists. It also checks
 * that getSearchConditionStr writes them back under lower-case keys. Further tests cover skipped
 * segments, at-least ranges, the mapping of old occupation codes to new ones in OccupationMapUtil,
 * and the bitmask code sets of SyscodeFunc.
 */
package com.d3.d396333.common.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.d3.d396333.common.vo.SearchCondition;

import org.junit.Test;

/** Search conditions parsed and rewritten. */
public class SearchConditionTest {

	/**
	 * Each segment is key:value ended by a slash, lists are comma-separated, and Birthday is given
	 * as year, month and day in one number.
	 */
	private static final String SAMPLE = "MyMemberId:-1/ageBegin:21/ageEnd:28/sex:1/Online:1/FondAction:19670162/Photo:1/"
			+ "Birthday:19810618/Body:6/Height:5/Weight:5/TongueGift:25/Marriage:1,3,4/WorkCity:10104003/"
			+ "HomeTown:10115001/saEx:2,3/Order:fondaction/";

	@Test
	public void conditionStringIsParsedIntoTheCondition() {
		SearchCondition condition = SearchUtil.getSearchCondition(SAMPLE);
		assertEquals("-1", condition.getMymemberid());
		assertEquals("21", condition.getAgebegin());
		assertEquals("1", condition.getSex());
		// Height code 5 becomes the range 170 to 175, and Weight code 5 becomes the lower bound
		// 55.
		assertEquals(170, condition.getH1());
		assertEquals(175, condition.getH2());
		assertEquals(55, condition.getW1());
		// 19810618 splits into year 1981, month 6 and day 18.
		assertEquals(1981, condition.getBirthdayyear());
		assertEquals(6, condition.getBirthdaymonth());
		assertEquals(18, condition.getBirthdayday());
		assertArrayEquals(new String[] {"1", "3", "4"}, condition.getMarriage());
		assertArrayEquals(new String[] {"2", "3"}, condition.getSaEx());
		// FondAction is a bitmask number, so its expected codes come from the same decoding rather
		// than a literal list.
		assertArrayEquals(SyscodeFunc.long2CodeStr(19670162L, 0).split(","), condition.getFondaction());
		// TongueGift 25 is binary 11001, bits 0, 3 and 4, which read as codes 1, 4 and 5.
		assertArrayEquals(new String[] {"1", "4", "5"}, condition.getTonguegift());
		// WorkCity 10104003 yields country 10100000 and province 10104000 by zeroing lower digits;
		// HomeTown 10115001 yields 10115000.
		assertEquals(Integer.valueOf(10100000), condition.getWorkcitycountry());
		assertEquals(Integer.valueOf(10104000), condition.getWorkcityprovince());
		assertEquals(Integer.valueOf(10104003), condition.getWorkcitycity());
		assertEquals(Integer.valueOf(10115000), condition.getWorkcityprovince1());
		assertEquals("fondaction", condition.getOrderby());

		String rewritten = condition.getSearchConditionStr();
		assertTrue(rewritten, rewritten.contains("marriage:1,3,4/"));
		assertTrue(rewritten, rewritten.contains("h1:170/h2:175/"));
		assertTrue(rewritten, rewritten.contains("orderby:fondaction/"));
		// Run only to show that main completes without throwing.
		SearchUtil.main(new String[0]);
	}

	@Test
	public void unknownKeysAndMalformedSegmentsAreSkipped() {
		// The unknown key, the segment without a colon and the one with two colons are skipped;
		// Height 9 leaves h1 at 0.
		SearchCondition condition = SearchUtil.getSearchCondition("Nosuch:1/Body:2,6/broken/a:b:c/Height:9/");
		assertArrayEquals(new String[] {"2", "6"}, condition.getBody());
		assertEquals(0, condition.getH1());
		// Null input rewrites to an empty string.
		assertEquals("", SearchUtil.getSearchCondition(null).getSearchConditionStr());
	}

	@Test
	public void atLeastRangesAreKeptAndPlainListsSplit() {
		// >=5 expands to codes 5, 6 and 7 for Education, and >=8 to 8 and 9 for Salary.
		assertArrayEquals(new String[] {"5", "6", "7"}, SearchUtil.getSearchCondition("Education:>=5/").getEducation());
		assertArrayEquals(new String[] {"8", "9"}, SearchUtil.getSearchCondition("Salary:>=8/").getSalary());
		assertArrayEquals(new String[] {"2", "3"}, SearchUtil.getSearchCondition("Education:2,3/").getEducation());
	}

	@Test
	public void oldOccupationCodesAreMappedToNewOnes() {
		// Five entries give four new codes, since 29z is not a number, and the trailing slash
		// after Order:x is lost when the Occupation segment is rewritten.
		assertEquals("sex:1/Occupation:1300,1700,1900,1100/Order:x",
				OccupationMapUtil.toNewOccupationCondition("sex:1/Occupation:14,15,16,28,29z/Order:x/"));
		// Without an Occupation segment the string comes back unchanged.
		assertEquals("sex:1/Order:x/", OccupationMapUtil.toNewOccupationCondition("sex:1/Order:x/"));
		assertEquals("Occupation:", OccupationMapUtil.toNewOccupationCondition("Occupation:10,25"));
		// 16 maps to 1900, while 5 and 99x give nothing.
		assertArrayEquals(new String[] {"1900"}, OccupationMapUtil.toNewOccupation(new String[] {"5", "16", "99x"}));
		OccupationMapUtil.main(new String[0]);
	}

	@Test
	public void codeSetsRoundTripThroughTheBitmask() {
		// At offset 0, code c is bit c-1, so codes 1 and 3 give 1+4=5; offset 1 reads the same
		// bits as codes 2 and 4.
		assertEquals(5L, SyscodeFunc.codeArray2Long(new String[] {"1", "3"}, 0));
		assertEquals("1,3", SyscodeFunc.long2CodeStr(5L, 0));
		assertEquals("2,4", SyscodeFunc.long2CodeStr(5L, 1));
		assertEquals(0L, SyscodeFunc.codeArray2Long(new String[0], 0));
		assertEquals("", SyscodeFunc.long2CodeStr(0L, 0));
		// An empty string leaves body null rather than an empty array.
		assertNull(SearchUtil.getSearchCondition("").getBody());
	}
}
