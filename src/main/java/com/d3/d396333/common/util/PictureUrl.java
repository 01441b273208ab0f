package com.d3.d396333.common.util;

public class PictureUrl {

	public static String picUrl(String url){
		String path="http://photo.imgcdn.example/photo/activity/";
		return path+url;
	}
	
	/**
	 * 获取7尺寸的图片路径
	 * 
	 * @param photoPath
	 *            图片存放地址
	 * @param memberId
	 *            用户ID
	 * @return 对应尺寸的图片路径
	 */
	public static String originTempUrl(String photoPath, long memberId) {
		// Delegates to size 7. A blank path gives default7.jpg, with sex treated as 0.
		return PhotoPathUtil.getPhoto7(memberId, photoPath);
	}
}
