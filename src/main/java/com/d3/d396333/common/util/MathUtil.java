package com.d3.d396333.common.util;

import java.math.BigDecimal;
import java.util.Random;

/**
 * 数学工具类
 * 
 */
public final class MathUtil {

	/**
	 * 获取指定数位的随机数
	 * 
	 * @param length
	 */
	public static long getRandom(int length) {
		// 长整形只能表示18位
		if (length > 18) return 0L;
		// Yields 10^(length-1), in long so that lengths up to 18 fit.
		long addNumber = 1;
		for (int i = 1; i < length; i++) {
			// 构建附加数值(如想求出6为的随机数，实际应为10add=1、100add=10、1000add=100、10000add=1000...)
			addNumber *= 10;
		}
		// 产生随机数
		Random radomFactory = new Random();
		// 随机求模
		long radom = Math.floorMod(radomFactory.nextLong(), addNumber * 9) + addNumber;// (如想求出6为的随机数，实际应为10^5add)
		// The result has exactly length digits, each value alike likely: for length 3 it is in
		// 100..999. A length of 0 or less leaves addNumber at 1, so the result is in 1..9.
		return radom;
	}

	/**
	 * 格式化指定的浮点数 半进1是4原则，就是四舍五入
	 * @param number double
	 * @param positionlen int
	 * @return double
	 */
	public static double formatNumber(double number, int positionlen) {
		try {
			// Built from the number's decimal text, so 2.675 rounds up to 2.68 under HALF_UP. Any
			// failure, such as a negative scale making no sense, returns 0.
			BigDecimal deSource = new BigDecimal(String.valueOf(number));
			return deSource.setScale(positionlen, BigDecimal.ROUND_HALF_UP)
					.doubleValue();
		} catch (Exception e) {
			return 0;
		}
	}

	/**
	 * 返回指定数的2进制数值
	 * 
	 * @param n
	 */
	public static int convertToBit(int n) {
		// Returns 2^(n-1) for n >= 1, e.g. 5 gives 16. Any n below 1 other than 0 skips the loop
		// and returns 1. From n = 33 the int overflows.
		if (n == 0)
			return 0;
		if (n == 1)
			return 1;

		int result = 1;

		for (int i = 0; i < n - 1; i++) {
			result *= 2;
		}

		return result;
	}

	public static void main(String[] arg) {

		System.out.println(MathUtil.formatNumber(1234.51261, 2));
		MathUtil.convertToBit(0);
		int i1 = MathUtil.convertToBit(1);
		MathUtil.convertToBit(2);
		MathUtil.convertToBit(3);
		MathUtil.convertToBit(4);
		MathUtil.convertToBit(5);
		System.out.println(i1);
	}

}
