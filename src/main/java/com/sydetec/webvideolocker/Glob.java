/*
 * Holds app-wide state in static fields that the activities read and write, such as the selected
 * folder name, the folder count and the security-answer preferences; the values last only as long
 * as the process.
 */
package com.sydetec.webvideolocker;

import android.content.SharedPreferences;

import java.util.ArrayList;

public class Glob {
	public static ArrayList<String> itemList = new ArrayList<String>();
	public static ArrayList<String> itemList1 = new ArrayList<String>();


	public static String passcode,albumname,confirmpasscode;	
	 public static SharedPreferences questionanswersharedpreferences;

	public static int slideshow=1,stopsongstop=0,foldercount,folderimagecount,foldername,aboutno,unhidealllayout;

	public static String selectfolder,store_link = "https://play.google.com/store/apps/details?id=com.sydetec.webvideolocker";

}
