/*
 * Click handler that opens the activity's context menu for whichever view was tapped.
 */
package com.renvovo.sounds.core;

import android.view.View;

class ContextMenuClickListener implements View.OnClickListener {

  final MainActivity activity;

  ContextMenuClickListener(MainActivity activity){
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    activity.openContextMenu(v);
  }
}
