/*
 * Formats an epoch-millisecond timestamp as display text.
 */
package com.obdabex.recipes.Utils;

import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeStampUtil {


  public static String getEasyTimeStamp(Long timestamp){
      try{
          Date date = new Date(timestamp);
          // Uses the default locale and the device time zone; for example, 0 in UTC gives
          // "1970-01-01 00:00".
          SimpleDateFormat dt = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
          Log.w("Time stamp" ,"=========================> " + dt.format(date));
          return dt.format(date);

      }catch (Exception e){
          e.printStackTrace();
      }

      // Returned when formatting fails, for example for a null timestamp.
      return "";
  }




}
