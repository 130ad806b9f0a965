/*
 * Rate dialog handler that appends the app's package name to the market_rate_link string and opens
 * the result with a VIEW intent. The system chooses which app handles the link.
 */
package com.renvovo.sounds.core;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class RateMarketClickListener implements DialogInterface.OnClickListener {

  final MainActivity activity;

  RateMarketClickListener(MainActivity activity){
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    Intent intent = new Intent(Intent.ACTION_VIEW);
    String uriText = activity.getResources().getString(StringIds.market_rate_link) + activity.getPackageName();
    intent.setData(Uri.parse(uriText));
    activity.startActivity(intent);
  }
}
