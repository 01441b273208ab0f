/*
 * Sends image and voice bytes to a pool of upload servers over HTTP, and asks the same servers to
 * crop or measure stored images. Instance methods such as savePhoto first pick a server from the
 * member id. They then store the target URI, paths, sizes and crop values in fields and call
 * uploadToServer(byte[]). That method turns those fields into a query string via
 * getUploadRequestURL and posts the serialized bytes. Storage paths come from the member id
 * through getMemberPhotoPath or getVoicePath, and thumbnail paths through getBreviaryPicPath,
 * while the static cutphoto and getCutFileSize build their own query strings and read the reply
 * through postToServer. Fields keep whatever earlier calls set, so one instance carries its
 * settings from one upload into the next.
 */
package com.d3.d396333.common.util;

import com.d3.bi.basecommon.exception.DAOException;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

import javax.mail.Part;

import org.apache.commons.io.IOUtils;
import org.apache.commons.lang.StringUtils;

/**
 * Instances hold the settings of the request being built, while photoPath, voicePath and the
 * constants are shared by every instance.
 */
public final class UploadPhotoTOServerUtil {
	/**上传返回的最大尺寸图*/
	private static final String BIGWIDTHNAME="bigwidth";
	private static final String BIGHEIGHTNAME="bigheight";
	/**上传缩略图**/
	private static final String SMALLWIDTHNAME="smallwidth";
	private static final String SMALLHEIGHTNAME="smallheight";
	/**请求地址名称**/
	private static final String BIGPICPATHNAME="bigpicpath";
	private static final String SMALLPICPATHNAME="smallpicpath";
	/**上传故事裁剪图片的参数**/
	private static final String IMAGE_TURN = "turn";
	private static final String IMAGE_LEFT = "left";
	private static final String IMAGE_TOP = "top";
	private static final String IMAGE_WIDTH = "width";
	private static final String IMAGE_HEIGHT = "height";
  	/**
  	 * Both server values are read from InitParameter once, when the class is loaded.
  	 */
  	public final static String PHOTOSERVERDOMAIN = InitParameter.getValue("photoserver");
	public final static String PHOTO_SERVER_ADD = InitParameter.getValue("photoserver_add");	
   /**
    * 初始化的上传和删除相对目录
    */
	public static final String UPLOADURINAME = "/uploadpic";
    public static final String UPLOADCUTURINAME = "/uploadcutpic";
	public static final String DELETEURINAME = "/deletepic";
	public static final String UPLOAD_ONE_URINAME = "/uploadonepic";
	public static final String DELETE_ONE_URINAME = "/deleteonepic";
	
	public static final String UPLOAD_ORIGINAL_URINAME = "/uploadoriginalpic";
	
	public static final String UPLOAD_VIDEO_URINAME = "/uploadvideopic";
	public static final String UPLOAD_VOICE_URINAME = "/UploadVoice";
	
	/**
	 * 生成的图片后缀
	 */
	public static final String IMAGE_SUFFIX=".jpg";
	/**
	 * 上传或删除的图片服务器
	 */	
	private String photoserver;
	/**
	 * 上传或删除的相对目录
	 */	
	private String uploaduri;
	/**
	 * 上传或删除的相对目录
	 */		
	private String deleteuri;
	/**
	 * 最大尺寸的图片宽度
	 */	
	private int bigwidth;
	/**
	 * 最大尺寸的图片高度
	 */	
	private int bigheight;
	/**
	 * 缩略图尺寸的图片宽度
	 */	
	private int smallwidth;
	/**
	 * 缩略图尺寸的图片高度
	 */	
	private int smallheight;
	/**
	 * 最大尺寸图片在服务器上的完整路径
	 */	
	private String bigpicpath;
	/**
	 * 缩略图在服务器上的完整路径
	 */	
	private String smallpicpath;
	
	/**
	 * Rotation is sent as turn only when it is above zero, so the default 0 leaves it out of the
	 * request.
	 */
	private int turn;
    /**
     * Crop box values go into the request only when none of the four is null.
     */
    private Integer width;

    private Integer height;

    private Integer top;

    private Integer left;
	
	/**
	 * 上传到指定的图片服务器，将文件byte内容上传
	 * @param fileData 文件内容
	 */
    public boolean uploadToServer(byte[] fileData){
		// The URL is built from the current fields, so the setters must run before this call; on a
		// fresh instance the query carries bigpicpath=null and smallpicpath=null, since appending
		// a null String gives "null".
		return uploadToServer(getUploadRequestURL(),fileData);
    }
    
    /**
     * Posts fileData to urlStr and reports whether the server answered with exactly "1". The reply
     * is read line by line with the breaks dropped, so "1\n" counts as success while "1 " or "ok"
     * does not. Any exception, from a bad URL to a refused connection, is printed and turned into
     * false.
     */
    public boolean uploadToServer(String urlStr, byte[] fileData) {
        OutputStream outs = null;
        ObjectOutputStream objout = null;
        BufferedReader bufferread = null;

        try {
            URL url = new URL(urlStr);
            URLConnection con = url.openConnection();

            //设置已经发送数据和获取数据属性
            con.setDoOutput(true);
            con.setDoInput(true);
            con.setUseCaches(false);

            con.setRequestProperty("Content-Type",
                                   "application/octet-stream");

           //获得会话流
           outs = con.getOutputStream();

           //用写对象创建类对象输出流写入
           objout = new ObjectOutputStream(outs);
           // The array is written as a Java serialized object, not as raw bytes, so the receiving
           // side has to read it back with object deserialization.
           objout.writeObject(fileData);

           outs.flush();
           objout.flush();

           
           //接受上传成功返回结果
            bufferread = new BufferedReader(new InputStreamReader(con.getInputStream()));
            StringBuffer statusStr = new StringBuffer(512);
            String str = "";
            while ((str = bufferread.readLine()) != null) {
                statusStr.append(str);
            }

            if (statusStr.toString().equals("1")) {
                 return true; //上传成功
            } else {
                 return false; //上传失败
            }

        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            // Close failures are swallowed so they cannot replace the result already returned from
            // the try block.
            try {
                if (outs != null) {
                    outs.close();
                }
                if(objout != null){
                    objout.close();
                }

                if (bufferread != null) {
                    bufferread.close();
                }

                outs = null;
                objout = null;
                bufferread = null;

            } catch (Exception e) {

            }
        }
    }
	/**
	 * 删除服务器上的文件，目前不做实际删除，直接返回true
	 */	
	public boolean deleteFromServer() {
	    return true;
	}
	
	/**
	 * *上传公告用图
	 * @param bigPicpath
	 * @param fileData
	 * @return
	 */
   public boolean writePhotoFile(String bigPicpath,byte[] fileData){	
	   // A null member id always selects the default server of getUploadServer.
	   setPhotoserver(getUploadServer(null));
	   setUploaduri(UPLOAD_ONE_URINAME);
	   setBigpicpath(bigPicpath);
	   return uploadToServer(fileData);
   }
   
   /*上传原图*/
   public boolean writeOriginalFile(String bigPicpath,byte[] fileData){	
	   setPhotoserver(getUploadServer(null));
	   setUploaduri(UPLOAD_ORIGINAL_URINAME);
	   setBigpicpath(bigPicpath);
	   return uploadToServer(fileData);
   }
   
   /**
    * Stores fileData as fileName in the member's photo folder: member 12345 and "a.jpg" give
    * /images/photo/4/12345/a.jpg.
    */
   public boolean saveOriginalFile(long memberId, String fileName, byte[] fileData){
	   setPhotoserver(getUploadServer(null));
	   setUploaduri(UPLOAD_ORIGINAL_URINAME);
	   String picpath = getMemberPhotoPath(memberId) + "/" + fileName;
	   setBigpicpath(picpath);
	   return uploadToServer(fileData);
   }
   
   /*返回临时存储名称*/
   public static String getOriginalTempFileName(long memberid) {
	   // Member 12345 gets a name such as 12345_<millis>_tmp.jpg; two calls within the same
	   // millisecond give the same name.
	   return memberid + "_" + System.currentTimeMillis() + "_tmp" + IMAGE_SUFFIX;
   }
   
	public boolean deletePhotoFile(String bigPath){
		setPhotoserver(getUploadServer(null));
		setDeleteuri(DELETE_ONE_URINAME);
		setBigpicpath(bigPath);
		return deleteFromServer();
	}
   
   /**
    * 传递会员ID和文件名，自动转换为绝对路径，供文件删除
    * @param memberid
    * @param filename
    * @return
    */
   public boolean deletePhotoFile(Long memberid, String filename){
		String path=getMemberPhotoPath(memberid);
		final String bigPath = path + "/" + filename;
		// Unlike deletePhotoFile(String), the server here follows the member id.
		setPhotoserver(getUploadServer(memberid));
		setDeleteuri(DELETEURINAME);
		setBigpicpath(bigPath);
       return deleteFromServer();
   }
	
	public boolean deleteStoryPhoto(String filename){
		setPhotoserver(getUploadServer(null));
		setDeleteuri(DELETEURINAME);
		setBigpicpath(filename);
       return deleteFromServer();
	}

	
	/**
	 * 获得上传的路径
	 * @return 格式为：photoserver+uploaduri?bigpicpath=path1&smallpicpath=path2;path1，path2为绝对路径
	 */
	private String getUploadRequestURL(){
       // With bigwidth 800 and bigheight 0 no big size pair is appended, since both values must be
       // positive; the small pair follows the same rule.
       StringBuffer requestUrl = new StringBuffer().append(this.photoserver)
				 		.append(this.uploaduri).append("?")
				 		.append(BIGPICPATHNAME).append("=").append(this.bigpicpath)
				 		.append("&").append(SMALLPICPATHNAME).append("=").append(this.smallpicpath);
       if(this.bigwidth>0&&this.bigheight>0){
           requestUrl.append("&").append(BIGWIDTHNAME).append("=").append(this.bigwidth)
		 		.append("&").append(BIGHEIGHTNAME).append("=").append(this.bigheight);
       }
       if(this.smallwidth>0&&this.smallheight>0){
           requestUrl.append("&").append(SMALLWIDTHNAME).append("=").append(this.smallwidth)
		 		.append("&").append(SMALLHEIGHTNAME).append("=").append(this.smallheight);
       }

       if( this.turn > 0){
			requestUrl.append("&").append(IMAGE_TURN).append("=").append(this.turn);
		}
		if (this.width != null && this.height != null && this.left != null
				&& this.top != null) {
			requestUrl.append("&").append(IMAGE_WIDTH).append("=")
					.append(this.width).append("&").append(IMAGE_HEIGHT)
					.append("=").append(this.height).append("&").append(
							IMAGE_LEFT).append("=").append(this.left).append(
							"&").append(IMAGE_TOP).append("=").append(this.top);
		}
		return requestUrl.toString();
	}
	/**
	 * 获得删除的路径
	 * @return 格式为：photoserver+deleteuri?bigpicpath=path1&smallpicpath=path2;path1，path2为绝对路径
	 */
	private String getDeleteRequestURL(){
       StringBuffer requestUrl = new StringBuffer().append(this.photoserver)
				 		.append(this.deleteuri).append("?")
				 		.append(BIGPICPATHNAME).append("=").append(this.bigpicpath)
				 		.append("&").append(SMALLPICPATHNAME).append("=").append(this.smallpicpath);
       return requestUrl.toString();
	}

	/**
	 * Spreads members over numbered folders of 4000 ids each: member 12345 gives 12345/4000+1 = 4
	 * by integer division, so /images/photo/4/12345. A null memberid throws NullPointerException
	 * on unboxing.
	 */
	private static String getMemberPhotoPath(Long memberid){
		 return photoPath + (memberid/4000+1) + "/" + memberid;
	}
	/**
	 * 保存会员的头像
	 * @param fileData 头像及其文件名
	 * @param memberId 会员Id
	 */
	public String savePhoto(FileData fileData, Long memberId) throws DAOException{	
		// The stored name is the current millis plus the original extension, e.g. 1234567.png, and
		// getBreviaryPicPath turns it into 1234567_1.png for the thumbnail.
		String path=getMemberPhotoPath(memberId) + "/";
		String fileName = System.currentTimeMillis() + getFileExtname(fileData.Filename);						
		try {
			setPhotoserver(getUploadServer(memberId));
			setUploaduri(UPLOADURINAME);
			setBigpicpath(path + fileName);
			setSmallpicpath(getBreviaryPicPath(path + fileName));			
			boolean issuccess = uploadToServer(fileData.fileData);
			// Returns only the file name without its folder, and null when the server did not
			// reply "1".
			if(issuccess)
			    return fileName;
		    return null;
		} catch (Exception e) {
			throw new DAOException(this.getClass() + "exception: " + e.getMessage(), e);
		}
	}	
	 /**
	  * 上传裁剪图片
	  * @param fileData	    要保存的图片资源
	  * @param memberId  会员ID
	  * @param width 裁剪宽度
	  * @param height 裁剪高度
	  * @param left 裁剪左边距
	  * @param top 裁剪上边距
	  * @param turn       旋转角度
     * @return
     */
    public String savePhoto(FileData fileData, Long memberId, Integer width,
                            Integer height, Integer left, Integer top,
                            Integer turn) throws DAOException {
        String path = getMemberPhotoPath(memberId) + "/";
		// Crop uploads always get a .jpg name, whatever the source extension.
		String fileName = System.currentTimeMillis() + IMAGE_SUFFIX;

        try {
            setPhotoserver(getUploadServer(memberId));
            setUploaduri(UPLOADCUTURINAME);
            setBigpicpath(path + fileName);
            // These values stay on the instance and are appended to any later upload it makes.
            this.setTop(top);
            this.setHeight(height);
            this.setLeft(left);
            this.setWidth(width);
            // setTurn takes an int, so a null turn throws NullPointerException on unboxing, which
            // the catch wraps in DAOException.
            this.setTurn(turn);
            boolean issuccess = uploadToServer(fileData.fileData);
            if (issuccess)
                return fileName;
            return null;
        } catch (Exception e) {
            throw new DAOException(this.getClass() + "exception: " +
                                   e.getMessage(), e);
        }
    }

   /**
    * 保存会员的语音
    * @param memberId
    * @param fileData
    */
   public String saveVoice(Long memberId,FileData fileData){
       // filePath ends with "/" so the server receives the folder and the file name as separate
       // parameters.
       String filePath=getVoicePath(memberId) + "/";
		// The returned name has no extension, while the server stores fileName plus extName, e.g.
		// 1234567 is returned for a file saved as 1234567.amr.
		String fileName = String.valueOf(System.currentTimeMillis());
		String extName = getFileExtname(fileData.Filename);
        String uploadServer = getUploadServer(memberId);
		// Built directly instead of through the fields, so this upload is not affected by earlier
		// settings on the instance.
		String requestUrl = uploadServer + UPLOAD_VOICE_URINAME + "?filePath="
		+ filePath + "&fileName=" + fileName
		+ extName;
		
		boolean issuccess;
		try {
			issuccess = uploadToServer(requestUrl, fileData.fileData);
			if(issuccess)
				return fileName;
		      return null;
		} catch (Exception e) {
			throw new DAOException(this.getClass() + "exception: " + e.getMessage(), e);
		}
   }
	
  
	/**
	 * 保存upload文件上传的图片信息:用于发送故事，照片上传等未指定位置的信息
	 * @param fileData
	 */
	public String savePhoto(String path,FileData fileData) throws DAOException{		
		// The extension is lowercased here, so "A.JPG" gives a name such as 1234567.jpg.
		String fileName = System.currentTimeMillis() + getFileExtname(fileData.Filename).toLowerCase();
		try {
           // path is joined to fileName with nothing between, so it has to end with "/"; the four
           // w/h pairs are fixed sizes sent with every call.
           StringBuffer requestUrl = new StringBuffer().append(getUploadServer(null))
			 		.append(UPLOADURINAME).append("?")
			 		.append(BIGPICPATHNAME).append("=").append(path).append(fileName)
			 		.append("&").append(SMALLPICPATHNAME).append("=").append(getBreviaryPicPath(path + fileName))
			 		.append("&w1=").append(800).append("&h1=").append(493)
                    .append("&w2=").append(300).append("&h2=").append(185)
                    .append("&w3=").append(230).append("&h3=").append(142)
                    .append("&w4=").append(180).append("&h4=").append(111);
           boolean issuccess = uploadToServer(requestUrl.toString(),fileData.fileData);
           if(issuccess)
           return fileName;
           return null;
			  } catch (Exception e) {
			throw new DAOException(this.getClass() + "exception: " + e.getMessage(), e);
		 }
	   }
		
	public static String getVoicePath(Long memberId) {
		// Voice folders use +2 where photos use +1: member 12345 gives 12345/4000+2 = 5, so
		// /images/voice/5/12345.
		return voicePath + (memberId/4000+2) + "/" + memberId;
	}

    /**
     * Public and changeable through setPhotoPath; getMemberPhotoPath and getCutFileSize read the
     * current value on each call.
     */
    public static String photoPath="/images/photo/";    //服务器上的照片路径
    public static String voicePath="/images/voice/";   //服务器上的声音路径

	
	/**
	 * 根据会员ID选择上传服务器
	 * 为空或不在以下范围内的统一在.193上面
	 * 7500000-33400000分布于.193-.195之间
	 * 大于等于33400000小于88888888内，分布于.87-.93之间
	 * @param memberId
	 * @return
	 */
	private static String getUploadServer(Long memberId) {
		
		// Null, ids up to 7500000 inclusive and ids from 88888888 up all fall to the default
		// server. In the first range 10000003 % 5 = 3 picks the host shared by remainders 3 and 4.
		// In the second range 40000006 % 6 = 4 picks the fifth of six hosts.
		if(memberId == null){
			return "http://10.10.10.193:9191";
		} else if(memberId > 7500000 && memberId < 33400000){
			int num = (int) (memberId % 5);
			switch(num){
			case 0: return "http://10.10.10.193:9191";
			case 1: return "http://10.10.10.194:9191";
			case 2: return "http://10.10.10.194:9191";
			case 3: return "http://10.10.10.195:9191";
			case 4: return "http://10.10.10.195:9191";
			default: break;
			}
		} else if(memberId >= 33400000 && memberId < 88888888){
			int num = (int) (memberId % 6);
			switch(num){
			case 0: return "http://10.10.10.87:9191";
			case 1: return "http://10.10.10.88:9191";
			case 2: return "http://10.10.10.89:9191";
			case 3: return "http://10.10.10.91:9191";
			case 4: return "http://10.10.10.92:9191";
			case 5: return "http://10.10.10.93:9191";
			default: break;
			}
		}
		
		// Reached only for ids outside both ranges, because each switch returns on every possible
		// remainder.
		return "http://10.10.10.193:9191";
	}

	/**
	 * 取得文件后缀名字
	 * @param fileName 文件名
	 * @return 文件后缀名字
	 */
	private static String getFileExtname(String fileName) {
		
		// Takes everything from the last dot, so "a.b.JPG" gives ".JPG" with its case kept and a
		// name without a dot gives ""; a null name throws NullPointerException.
		int lastIndexOf = fileName.lastIndexOf(".");
		if (lastIndexOf != -1) {

			return fileName.substring(lastIndexOf, fileName.length());
		}
		return "";
	}
	/**
	 * 取得小图片名字
	 * @param fileName 上传文件名
	 * @return 小图片名字
	 */
	private  String getSmallPhotoName(String fileName) {
		// Keeps the base name and lowercases only the extension: "Photo.JPG" gives "Photo.jpg",
		// and a name without a dot gives "".
		int lastIndexOf = fileName.lastIndexOf(".");
		if (lastIndexOf != -1) {
			return fileName.substring(0, lastIndexOf) + fileName.substring(lastIndexOf, fileName.length()).toLowerCase();
		}
		return "";
	}
	
	/**
	 * 返回略图地址(个人资料设置需要)
	 * @param photoPath
	 * @return
	 */
	public static String getBreviaryPicPath(String photoPath) {		
		// Blank input and paths without any dot both map to the default image, and paths already
		// naming it pass through unchanged.
		if(StringUtil.isNullOrBlank(photoPath)){
			return "/images/personal/default1.gif";
		}
		if(photoPath.indexOf("default1.gif") >= 0){
			return photoPath;
		}
		if(photoPath.lastIndexOf(".") < 0){
			return "/images/personal/default1.gif";
		}
		// Inserts _1 before the last dot of the whole path, so /a/123.jpg gives /a/123_1.jpg, but
		// /a.b/x gives /a_1.b/x.
		return photoPath.substring(0, photoPath.lastIndexOf(".")) + "_1" + photoPath.substring(photoPath.lastIndexOf("."));
	}		

	public Integer getWidth() {
		return width;
	}

	public void setWidth(Integer width) {
		this.width = width;
	}

	public Integer getHeight() {
		return height;
	}

	public void setHeight(Integer height) {
		this.height = height;
	}

	public Integer getTop() {
		return top;
	}

	public void setTop(Integer top) {
		this.top = top;
	}

	public Integer getLeft() {
		return left;
	}

	public void setLeft(Integer left) {
		this.left = left;
	}

	public int getTurn() {
		return turn;
	}

	public void setTurn(int turn) {
		this.turn = turn;
	}

	public String getDeleteuri() {
		return deleteuri;
	}

	public void setDeleteuri(String deleteuri) {
		this.deleteuri = deleteuri;
	}
	public String getPhotoserver() {
		return photoserver;
	}
	public void setPhotoserver(String photoserver) {
		this.photoserver = photoserver;
	}
	public String getUploaduri() {
		return uploaduri;
	}
	public void setUploaduri(String uploaduri) {
		this.uploaduri = uploaduri;
	}
	public int getBigheight() {
		return bigheight;
	}
	public void setBigheight(int bigheight) {
		this.bigheight = bigheight;
	}
	public String getBigpicpath() {
		return bigpicpath;
	}
	public void setBigpicpath(String bigpicpath) {
		this.bigpicpath = bigpicpath;
	}
	public int getBigwidth() {
		return bigwidth;
	}
	public void setBigwidth(int bigwidth) {
		this.bigwidth = bigwidth;
	}
	public String getSmallpicpath() {
		return smallpicpath;
	}
	public void setSmallpicpath(String smallpicpath) {
		this.smallpicpath = smallpicpath;
	}
	public int getSmallheight() {
		return smallheight;
	}
	public void setSmallheight(int smallheight) {
		this.smallheight = smallheight;
	}
	public int getSmallwidth() {
		return smallwidth;
	}
	public void setSmallwidth(int smallwidth) {
		this.smallwidth = smallwidth;
	}
	
	
	//内容格式，目前支持5种格式
			public static final String[] PIC_TYPE = new String[] { 
				"jpg", "jpeg", "gif", "bmp","png"
			};
			
	/*
	 * 取得文件类型
	 * 目前支持 jpg,jpeg,gif,bmp,png
	 * @param  contentType 文件类型
	 * return 
	 */
	public static  String getContentType(String contentType){
		// Returns the first entry found anywhere in contentType, in array order and case
		// sensitive: "image/jpeg" does not contain "jpg", so it returns "jpeg", while "image/tiff"
		// gives null.
		for (int i=0;i<PIC_TYPE.length;i++){
			if(contentType.indexOf(PIC_TYPE[i]) != -1){
				return PIC_TYPE[i];
			}
		}
		return null;
		
	}
	

	public static String getPhotoPath() {
		return photoPath;
	}

	public static void setPhotoPath(String photoPath) {
		UploadPhotoTOServerUtil.photoPath = photoPath;
	}
	
	/** 
	 * 保存视频图片
	 *   
	 **/
	public String saveVideoPhoto(byte[] fileData, Long memberId) throws DAOException {
		String path = getMemberPhotoPath(memberId) + "/";
		String fileName = System.currentTimeMillis() + IMAGE_SUFFIX;
		
		setPhotoserver(getUploadServer(memberId));
		setUploaduri(UPLOAD_VIDEO_URINAME);
		setBigpicpath(path + fileName);
		setSmallpicpath(getBreviaryPicPath(path + fileName));

		boolean issuccess = uploadToServer(fileData);

		if(!issuccess)
			return null;
		
		return fileName;
	}
	
	/**
	 * 保存手机客户端上传图片
	 * @return
	 */
	public String saveMobilePhoto(Part att, String photodataFileName, Long currentUserId) throws Exception {
		// The folder follows currentUserId, but the server is always the default one, since null
		// is passed to getUploadServer.
		String path=getMemberPhotoPath(currentUserId) + "/";
		String fileName = System.currentTimeMillis() + getFileExtname(photodataFileName);				
		try {
			setPhotoserver(getUploadServer(null));
			setUploaduri(UPLOADURINAME);		
			setBigpicpath(path + fileName);
			setSmallpicpath(getBreviaryPicPath(path + fileName));			
			
			int fileDataLength = att.getSize();
			// Parts over 2048 * 1024 = 2097152 bytes are refused with null before anything is
			// read.
			if(fileDataLength > 2048 * 1024){
				return null;
			}
			byte[] fileByteArray = new byte[fileDataLength];	
			BufferedInputStream bis = new BufferedInputStream(att.getInputStream());		
			// Reads until the array is full or the stream ends, as one read may fill fewer bytes.
			try {
				IOUtils.read(bis, fileByteArray);
			} finally {
				bis.close();
			}
			
			
			boolean issuccess = uploadToServer(fileByteArray);
			if(issuccess)
				return fileName;
			return null;
		} catch (Exception e) {
			throw e;
		}
	}
	
	/**
	 * 请求cmserver并获取结果
	 * @param urlstr
	 * @return
	 */
	private static String postToServer(int mid, String urlstr) {
        // Returns the whole reply with line breaks dropped, or "error" on any exception.
        BufferedReader bufferread = null;
        try {
        	System.out.println("post2Server URL : " +  urlstr);
            URL url = new URL(urlstr);
            URLConnection con = url.openConnection();

            con.setDoOutput(true);
            con.setUseCaches(false);

            //接受返回结果
            bufferread = new BufferedReader(new InputStreamReader(con.getInputStream()));
            StringBuffer statusStr = new StringBuffer(512);
            String str = "";
            while ((str = bufferread.readLine()) != null) {
                statusStr.append(str);
            }
            
            bufferread.close();
            bufferread = null;
            return statusStr.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "error";
            
        } finally {
            try {
                if (bufferread != null) {
                    bufferread.close();
                }
                bufferread = null;
            } catch (Exception e) {

            }
        }
    }
	
	/**
	 * 获取cm server 处理视频帧图片截取
	 * @param memberid
	 * @param left
	 * @param top
	 * @param width
	 * @param height
	 * @param oriPath
	 * @param frameRotation
	 * @param isVisual
	 * @return
	 */
	public static String cutphoto(int memberid, int left, int top, int width, int height, String oriPath, int frameRotation, String isVisual) {
		String urlstr = getUploadServer(Long.valueOf(memberid))
		+ "/cutVisual?left=" + left
		+ "&top=" + top
		+ "&width=" + width
		+ "&height=" + height
		+ "&oriPath=" + oriPath
		+ "&rotate=" + frameRotation
		+ "&isvisual=" + isVisual;
		// Returns the server's reply text, or "error" when the request failed.
		return postToServer(memberid, urlstr);
	}
	
	/**
	 * 获取cm server 服务，取得裁剪或者不需要转换的图片尺寸
	 * 
	 * @param filePath
	 * @param memberid
	 * @return
	 */
	public static String[] getCutFileSize(String filePath, int memberid) {
		// Keeps what follows the first photoPath in filePath, so
		// "/data/images/photo/4/12345/a.jpg" gives "/images/photo/4/12345/a.jpg". split reads
		// photoPath as a regular expression, and a filePath without it leaves one element, so [1]
		// throws ArrayIndexOutOfBoundsException.
		String sizeImgPath = photoPath + filePath.split(photoPath)[1];

		String urlstr = getUploadServer(Long.valueOf(memberid))
		+ "/picInfo?sizeImgPath=" + sizeImgPath;
		String fileSizeStr = postToServer(memberid, urlstr);
		
		if(StringUtils.isBlank(fileSizeStr)) {
			return null;
		}
		// A reply such as "640_480" gives {"640", "480"}; a failed request returns "error", which
		// is not blank, so the result is {"error"}.
		return fileSizeStr.split("_");
	}
	
}
