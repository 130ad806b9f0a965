/*
 * A Robolectric test used as a launcher: it starts the app through Host, prints the title and
 * whether the player is bound, and walks the view tree from main_layout with one indented line per
 * view. It then fills a menu through onCreateOptionsMenu to print each item title.
 */
package com.renvovo.sounds.core;

import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start: `mvn test -Dtest=StartApp` launches MainActivity on Robolectric and prints its screen. */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

  @Test
  public void start() {
    MainActivity activity = Host.launch().get();
    System.out.println("Title: " + activity.getTitle() + "    player service bound: " + activity.serviceBound);
    print(activity.findViewById(ViewIds.main_layout), "");
    // The PopupMenu has no anchor and serves only to supply an empty Menu for onCreateOptionsMenu
    // to fill.
    Menu menu = new PopupMenu(activity, null).getMenu();
    activity.onCreateOptionsMenu(menu);
    for (int i = 0; i < menu.size(); i++) {
      System.out.println("Menu: " + menu.getItem(i).getTitle());
    }
  }

  /**
   * Depth-first and recursive, adding two spaces per level; the id's resource name is shown when
   * one is set, and any visibility other than visible or gone prints as invisible.
   */
  private static void print(View view, String indent) {
    String line = indent + view.getClass().getSimpleName()
        + (view.getId() == View.NO_ID ? "" : " #" + view.getResources().getResourceEntryName(view.getId()))
        + (view.getVisibility() == View.VISIBLE ? " visible" : view.getVisibility() == View.GONE ? " gone" : " invisible");
    // Buttons extend TextView, so their labels print here as well.
    if (view instanceof TextView) {
      line += " \"" + ((TextView) view).getText() + "\"";
    }
    if (view instanceof SeekBar) {
      line += " volume " + ((SeekBar) view).getProgress() + "/" + ((SeekBar) view).getMax();
    }
    System.out.println(line);
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        print(((ViewGroup) view).getChildAt(i), indent + "  ");
      }
    }
  }
}
