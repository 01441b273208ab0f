/*
 * Builds URLs for member photos, voice clips and default, project and story images from a member
 * id and a stored file name. Most photo getters pass into getPhotoShowByIndex or
 * getPhotoShowOfPathFile. These insert a size index before the file extension and take the host
 * and folder from getMemberPhotoPath. When the name is blank or has no dot, they return a default
 * image under UploadPhotoTOServerUtil.PHOTOSERVERDOMAIN instead. Voice URLs use the same host
 * ranges through getMemberVoicePath, and the class keeps no state of its own.
 */
package com.d3.d396333.common.util;

import com.d3.d396333.common.pojo.main.Memberbaseinfo;
import com.d3.personal.dao.MemberInfoDao;

import org.apache.commons.lang.StringUtils;

public final class PhotoPathUtil {

	/***
	 * 获取个人图片路径，包括默认的图片路径，如果memberId不存在或者文件名为空返回默认的图片链接
	 * 
	 * @param memberId
	 *            会员ID，用于判断使用哪个图片服务器。
	 * @param photoPath
	 *            图片文件名
	 * @return 如果fileName存在返回具体的当前服务器上该会员的图片路径，
	 *         如果fileName不存在或者memberId不存在返回默认的图片路径
	 */
	public static String getPhotoPath(Long memberId, String photoPath) {
		// The null test runs before memberId <= 0, so a null id is never unboxed, here or in
		// getMemberPhotoPath. The default here is a single .gif that ignores sex, unlike the .jpg
		// defaults of the indexed getters.
		if (StringUtil.isNullOrBlank(photoPath) || memberId == null || memberId <= 0) {
			// 没有对应的图片，返回默认图片路径
			return UploadPhotoTOServerUtil.PHOTOSERVERDOMAIN + "/images/personal/default1.gif";
		}
		// 文件存放路径首先计算路径，通过路径文件访问
		return getMemberPhotoPath(memberId) + "/" + photoPath;
	}

	/***
	 * 获取语音路径
	 * 
	 * @param memberId
	 * @param voicePath
	 * @return
	 */
	public static String getVoicePath(Long memberId, String voicePath) {
		// StringUtils.isEmpty rejects only null and "", so a blank name still builds a URL. A
		// missing voice gives null rather than a default, and an id of zero or below is not
		// rejected here.
		if (memberId == null || StringUtils.isEmpty(voicePath)) {
			return null;
		}
		return getMemberVoicePath(memberId) + "/" + voicePath + ".mp3";
	}

	/***
	 * 获取第一张个人图片完整路径（头像）
	 * 
	 * @param memberId
	 *            会员ID
	 * @param photoPath
	 *            图片文件名
	 * @return 如果文件名保存不正确或者memberId为空或者找不到文件的返回默认的图片路径。
	 */
	public static String getPhoto1(Long memberId, String photoPath) {
		// Size index 2 serves as both the suffix and the default number, so this returns the same
		// as getPhoto2(Long,String).
		return getPhotoShowByIndex(memberId, photoPath, 2);
	}

	/**
	 * 获取第二张个人图片完整路径（头像）
	 * 
	 * @param memberId
	 * @param photoPath
	 * @return
	 */
	public static String getPhoto2(Long memberId, Short sex, String photoPath) {
		// The suffix is size 3 but the fallback is the size-2 default chosen by sex, for example
		// default12.jpg for sex 1.
		return getPhotoShowByIndex(memberId, sex, photoPath, 3, 2, false);
	}
	public static String getPhoto3(Long memberId, String photoPath){
		return getPhotoShowByIndex(memberId, photoPath, 3);
	}
	public static String getPhoto2(Long memberId, String photoPath) {
		return getPhotoShowByIndex(memberId, photoPath, 2);
	}
	public static String getPhoto6(Long memberId, String photoPath) {
		return getPhotoShowByIndex(memberId, photoPath, 6);
	}
	public static String getPhoto7(Long memberId, String photoPath) {
		return getPhotoShowByIndex(memberId, photoPath, 7);
	}
	public static String getPhoto4(Long memberId, Short sex, String photoPath) {
		return getPhotoShowByIndex(memberId, sex, photoPath, 3, 3, false);
	}
	public static String getPhoto4(Long memberId, String photoPath) {
		// Each call queries the member record; a missing record leaves sex null, which the callee
		// turns into 0.
		Memberbaseinfo baseinfo = getMemberbaseinfo(memberId);
		Short sex = null;
		if(baseinfo != null)
			sex = baseinfo.getSex();
		return getPhotoShowByIndex(memberId, sex, photoPath, 3, 3, true);
	}
	public static String getPhoto(Long memberId, String photoPath, int photoindex,int defaultIndex) {
		return getPhotoShowOfPathFile(memberId, photoPath, photoindex, defaultIndex);
	}

	public static String getPhoto9(Long memberId, Short sex, String photoPath) {
			return getPhotoShowByIndex(memberId, sex, photoPath, 9, 2, false);
	}
	public static String getPhoto8(Long memberId, Short sex, String photoPath) {
		return getNewPhotoShowByIndex(memberId, sex, photoPath, 8, 3, false);
	}
	/**
	 * 生成对应尺寸的图片路径
	 * 
	 * @param memberId
	 * @param sex
	 * @param photoPath
	 * @param photoIndex
	 * @param defaultIndex
	 * @param self
	 * @return
	 */
	private static String getNewPhotoShowByIndex(Long memberId, Short sex, String photoPath, int photoIndex, int defaultIndex, boolean self) {
		// This test matches getPhotoShowByIndex except that memberId is not checked before
		// building the member URL.
		if(!StringUtil.isNullOrBlank(photoPath) && photoPath.lastIndexOf(".") >= 0) {
			return getMemberPhotoPath(memberId) + "/" + photoPath.substring(0, photoPath.lastIndexOf(".")) + "_" + photoIndex
			+ photoPath.substring(photoPath.lastIndexOf("."));
		} else {
			// 性别只取0或1，其它按0处理
			if(sex == null || (sex.shortValue() != 0 && sex.shortValue() != 1)) {
				sex = (short) 0;
			} 
			return UploadPhotoTOServerUtil.PHOTOSERVERDOMAIN + "/images/personal/default" +  sex.toString() + defaultIndex + ".jpg";
		}
	}

	/***
	 * 获取第几张个人图片完整路径
	 * 
	 * @param memberId
	 *            会员ID
	 * @param photoPath
	 *            图片文件名
	 * @param photoIndex
	 *            图片索引
	 * @return 返回对应的UI图片地址。
	 */
	public static String getPhotoShowOfPathFile(Long memberId, String photoPath, int photoIndex, int defaultIndex) {
		// Example: "abc.jpg" with photoIndex 6 becomes "abc_6.jpg" under the member folder; with
		// no photo, defaultIndex 2 gives default2.gif.
		if (StringUtil.isNullOrBlank(photoPath) || photoPath.lastIndexOf(".") < 0) {
			// 没有对应的图片，返回默认图片路径
			return UploadPhotoTOServerUtil.PHOTOSERVERDOMAIN + "/images/personal/default" + defaultIndex + ".gif";
		}
		// 路径获取方式用统一方法
		return getMemberPhotoPath(memberId) + "/" + photoPath.substring(0, photoPath.lastIndexOf(".")) + "_" + photoIndex
				+ photoPath.substring(photoPath.lastIndexOf("."));
	}

	/***
	 * 获取第几张个人图片完整路径
	 * 
	 * @param memberId
	 *            会员ID
	 * @param photoPath
	 *            图片文件名
	 * @param photoIndex
	 *            图片索引
	 * @return 返回对应的UI图片地址。
	 */
	public static String getPhotoShowOfPathFile(Long memberId, String photoPath, int photoIndex) {
		// Unlike the four-argument overload, the default image here is named after photoIndex
		// itself.
		if (StringUtil.isNullOrBlank(photoPath) || photoPath.lastIndexOf(".") < 0) {
			// 没有对应的图片，返回默认图片路径
			return UploadPhotoTOServerUtil.PHOTOSERVERDOMAIN + "/images/personal/default" + photoIndex + ".gif";
		}

		// 路径获取方式用统一方法
		return getMemberPhotoPath(memberId) + "/" + photoPath.substring(0, photoPath.lastIndexOf(".")) + "_" + photoIndex
				+ photoPath.substring(photoPath.lastIndexOf("."));
	}

	/***
	 * 获取默认第几张个人图片完整路径
	 * 
	 * @param photoIndex
	 *            图片索引
	 * @return 返回对应的UI图片地址。
	 */
	public static String getDefaultIndex(int photoIndex) {
		return UploadPhotoTOServerUtil.PHOTOSERVERDOMAIN + "/images/personal/default" + photoIndex + ".gif";
	}
	
	public static String getDefaultIndex(int photoIndex,Short sex, boolean self) {
		// 性别只取0或1，其它按0处理
		if(sex == null || (sex.shortValue() != 0 && sex.shortValue() != 1)) {
			sex = (short) 0;
		} 
		// Sex and index are joined with no separator, so index 2 with sex 1 gives default12.jpg,
		// and a null or other sex gives default02.jpg.
		return UploadPhotoTOServerUtil.PHOTOSERVERDOMAIN + "/images/personal/default" + sex.toString() + photoIndex + ".jpg";
	}
	
	

	/***
	 * 获取爱情故事女士第几张个人图片完整路径
	 * 
	 * @param photoIndex
	 *            图片索引
	 * @return 返回对应的UI图片地址。
	 */
	public static String getLovePhotoIndex(int photoIndex,String photoPath) {
		if (StringUtil.isNullOrBlank(photoPath) || photoPath.lastIndexOf(".") < 0) {
			// 没有对应的图片，返回默认图片路径
			return "http://images.imgcdn.example/site3/images/newUI/lovestory/nophoto.jpg";
		}
		
		// The result is relative to whatever base photoPath already carries, since no member host
		// is prepended. A name with no dot gets the default image above.
		return  photoPath.substring(0, photoPath.lastIndexOf(".")) + "_" + photoIndex
		+ photoPath.substring(photoPath.lastIndexOf("."));
	}
	
	/***
	 * 获取新红娘女士第几张个人图片完整路径
	 * 
	 * @param photoIndex
	 *            图片索引
	 * @return 返回对应的UI图片地址。
	 */
	public static String getNewLovePhotoIndex(int photoIndex,String photoPath) {
		if (StringUtil.isNullOrBlank(photoPath) || photoPath.lastIndexOf(".") < 0) {
			// 没有对应的图片，返回默认图片路径
			return "http://images.imgcdn.example/site2012/img/hongniang/defualt_pic.jpg";
		}
		
		// The suffix is inserted as in getLovePhotoIndex, and the result keeps whatever prefix
		// photoPath already has.
		return  photoPath.substring(0, photoPath.lastIndexOf(".")) + "_" + photoIndex
		+ photoPath.substring(photoPath.lastIndexOf("."));
	}

	private static String getPhotoShowByIndex(Long memberId, Short sex, String photoPath, int photoIndex, int defaultIndex, boolean self) {
		// The size suffix goes before the last dot, so "a.b.jpg" with index 2 becomes "a.b_2.jpg".
		// A name with no dot, or a null id, falls through to the default image and is not treated
		// as an error.
		if(!StringUtil.isNullOrBlank(photoPath) && photoPath.lastIndexOf(".") >= 0 && memberId != null) {
			return getMemberPhotoPath(memberId) + "/" + photoPath.substring(0, photoPath.lastIndexOf(".")) + "_" + photoIndex
			+ photoPath.substring(photoPath.lastIndexOf("."));
		} else {
			// 性别只取0或1，其它按0处理
			if(sex == null || (sex.shortValue() != 0 && sex.shortValue() != 1)) {
				sex = (short) 0;
			} 
			// The default name joins sex and defaultIndex with no separator, so sex 1 and defaultIndex
			// 3 give "default13.jpg".
			return UploadPhotoTOServerUtil.PHOTOSERVERDOMAIN + "/images/personal/default" +  sex.toString() + defaultIndex + ".jpg";
		}
	}

	private static String getPhotoShowByIndex(Long memberId, String photoPath, int photoIndex) {
		// A null sex always yields the sex-0 default, so getPhoto7 with no photo gives
		// default07.jpg.
		return getPhotoShowByIndex(memberId, null, photoPath, photoIndex, photoIndex, false);
	}
	/***
	 * 获取由多个图片服务器组成的会员图片路径的方法
	 * 
	 * @param memberId
	 *            会员ID
	 * @return 当前访问路径
	 */
	private static String getMemberPhotoPath(Long memberId) {
		String result = "";
		// The id picks the host and the folder number is id/4000+1. Example: 10000000 is in the
		// first range, giving host photo0 and folder 2501.
		if (memberId > 7500000 && memberId < 33400000) {
			result = "http://photo" + memberId % 5 + ".imgcdn.example/images/photo/" + (memberId / 4000 + 1) + "/" + memberId;
		} else if (memberId >= 33400000 && memberId < 88888888) {
			// Hosts here run photo11 to photo16. Example: 40000000 % 6 is 4, giving photo15, with
			// folder 10001.
			result = "http://photo1" + (memberId % 6 + 1) + ".imgcdn.example/images/photo/" + (memberId / 4000 + 1) + "/" + memberId;
		} else {
			// Ids up to 7500000, and from 88888888 on, share one host; 5000000 gives folder 1251.
			result = "http://photo.imgcdn.example/images/photo/" + (memberId / 4000 + 1) + "/" + memberId;
		}
		return result;
	}

	/***
	 * 根据memberID返回语音路径
	 * 
	 * @param memberId
	 * @return
	 */
	private static String getMemberVoicePath(Long memberId) {
		String result = "";

		// Same host ranges as getMemberPhotoPath, but the folder is id/4000+2, one above the photo
		// folder for the same id.
		if (memberId > 7500000 && memberId < 33400000)
		{
			result = "http://photo" + (memberId % 5) + ".imgcdn.example/images/voice/" + (memberId / 4000 + 2) + "/" + memberId;
		} else if (memberId >= 33400000 && memberId < 88888888) {
			result = "http://photo1" + (memberId % 6 + 1) + ".imgcdn.example/images/voice/" + (memberId / 4000 + 2) + "/" + memberId;
		} else {
			result = "http://photo.imgcdn.example/images/voice/" + (memberId / 4000 + 2) + "/" + memberId;
		}
		return result;
	}

	public static String getDefaultPhotoBySex(Short sex) {
		// Only a value of 0 gives "0.jpg"; null and every other value give "1.jpg", unlike the
		// indexed defaults, which fall back to 0.
		if (sex == null) {
			return "1.jpg";
		} else {
			int defaultPhoto = sex.intValue();
			if (defaultPhoto == 0) {
				// 女
				return "0.jpg";
			} else if (defaultPhoto == 1) {
				// 男
				return "1.jpg";
			} else {
				return "1.jpg";
			}

		}
	}
	
	private static Memberbaseinfo getMemberbaseinfo(Long memberid) {
		// The DAO is looked up by name from the shared bean factory on every call, so that bean
		// must be registered before any call.
		MemberInfoDao memberInfoDao = (MemberInfoDao)com.d3.bi.webcommon.util.Constants.beanFactory.getBean("memberInfoDao");
		return memberInfoDao.findBaseinfoById(memberid);
	}

	public static String getPhotoProject(Long memberId, int index,String photoPath,Short sex)
	{
		// Only whether photoPath is blank chooses the name; its text never appears in the URL.
		if(!StringUtil.isNullOrBlank(photoPath))
		{
			// Example: index 2 with sex 1 gives project_21.jpg.
			return  UploadPhotoTOServerUtil.PHOTOSERVERDOMAIN + "/images/project/project_" + index +sex.toString()+ ".jpg" ;	
		}
		else{
			
			// A "3" sits between index and sex, so index 2 with sex 1 gives project_231.jpg.
			return  UploadPhotoTOServerUtil.PHOTOSERVERDOMAIN + "/images/project/project_" + index +"3"+ sex.toString()+ ".jpg" ;
		}
		
	}

	// 根据具体代码查找公共头像图片
	public static String getProjectPath(String id, int index) {
			// Any id of three characters or fewer, empty included, maps to the shared 00000.gif
			// image.
			if(id == null||"".equals(id)||id.length()<=3)
			{
				return UploadPhotoTOServerUtil.PHOTOSERVERDOMAIN + "/images/project/00000.gif";
			}
			// A negative index, as the one-argument overload passes, drops the suffix and gives
			// id.jpg.
			if(index>=0)
			{
				return  UploadPhotoTOServerUtil.PHOTOSERVERDOMAIN+"/images/project/"+id+"_"+ index +".jpg";
			}
			else
			{
				return  UploadPhotoTOServerUtil.PHOTOSERVERDOMAIN+"/images/project/"+id+".jpg";
			}
	}

	// 根据具体代码查找公共头像图片
	public static String getProjectPath(String id) {
		return getProjectPath(id, -1);
	}
	/**
	 * 根据memberId使用过一级缓存后的ID值，返回相应的头像路径
	 *
	 * @param memberId
	 *            会员信息，具体以long方式存储
	 * @return 头像路径的具体路径信息
	 */
	public static String setgztPhotoPath (Long memberId)
	{
		// The result is relative and ends in a slash. Example: 10000000 gives
		// /photo/gzt2/2501/10000000/.
		return "/photo/gzt2/"+ (memberId/4000+1)+ "/" + memberId + "/" ;
	}

	/**
	 * 根据memberId和存储后缀名，获取返回相应的头像路径
	 *
	 * @param path
	 *            头像的文件路径
	 * @return 相应的头像路径全地址
	 */
	public static String getgztPhotoPath(Long memberId , String path) {

		// Returns null rather than a default for a null or empty path; the folder layout matches
		// setgztPhotoPath, with the domain in front.
		if (!"".equals(path) && path != null) {
			return  UploadPhotoTOServerUtil.PHOTOSERVERDOMAIN + "/photo/gzt2/"+ (memberId/4000+1)+ "/" + memberId +"/"+ path;
		} else {
			return null;
		}
	}
}
