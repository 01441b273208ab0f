/*
 * Packs a set of numeric codes into the bits of a long and unpacks it to a comma-separated list;
 * for the same offset, bit n counted from the right stands for code n+1+offset.
 */
package com.d3.d396333.common.util;

public final class SyscodeFunc {
    /***
     * 数组转换为长整型编码
     * @param source 数组
     * @param offset 偏移量
     * @return 长整型编码
     */
    public static long codeArray2Long(String[] source, int offset) {
        String str = "";
        long code_value = 0;
        if (source != null && source.length != 0 ) {
            // The last element sets how many bits are built, so codes are expected in ascending
            // order; {"1","3"} with offset 0 builds "101", which is 5.
            for(int i = 1; i <= Integer.parseInt(source[source.length-1]); i++) {
                if(checkStr(i + offset,source)) {
                    str = "1" + str;
                } else {
                    str = "0" + str;
                }
            }
        } else {
            return 0;
        }

        if(str != null) {
            str = str.trim();
            if(str.length() > 0){
                code_value = Long.parseLong(str, 2);
            }
        }

        return code_value;
    }

    /***
     * 数字转化字串
     * @param source 长整型编码
     * @param offset 偏移量,偏移量 = 转化结果 + offset
     * @return 逗号分隔的代码字串
     */
    public static String long2CodeStr(long source, int offset) {
        String str = "";
        char sourceChar[] = Long.toBinaryString(source).toCharArray();
         // Bits are read from the least significant end: 5 gives "1,3" and 0 gives an empty
         // string.
         for(int i = 0; i < sourceChar.length; i++) {
             if(sourceChar[sourceChar.length-i-1] == '1') {
                 if(str == ""){
                     str += (i+1+offset);
                 } else {
                     str += "," + (i+1+offset);
                 }
             }
         }

         return str;
    }

    /***
     * 判断字符串是否包含指定数字
     * @param i
     * @param source
     * @return 是，否
     */
    public static boolean checkStr(int i,String source[]) {
        for(int k = 0; k < source.length; k++) {
            if(i == Integer.parseInt(source[k])) {
                return true;
            }
        }
        return false;
    }
    /**
     * Prints 3, since 4 is binary 100.
     */
    public static void mian (String[] args){
        System.out.println(long2CodeStr(4, 0));
    }
}
