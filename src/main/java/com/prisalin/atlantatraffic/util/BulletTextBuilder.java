package com.prisalin.atlantatraffic.util;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.BulletSpan;

/**
 * This class helps to create a list of text that starts with a bullet in an
 * Android TextView. Each item in a list can span multiple lines.
 */
public class BulletTextBuilder {
  /**
   * Creates the bullet list with the given gap width and an array of string resources.
   */
  public static CharSequence createBulletList(int gapWidth, Context context, int array) {
    // The resource must be a string array. An empty array gives an empty result.
    return createBulletList(gapWidth, context.getResources().getStringArray(array));
  }

  /**
   * Creates the bullet list with the given gap width and a list of string
   * resources.
   */
  public static CharSequence createBulletList(int gapWidth, Context context,
      int... contents) {
    final int length = contents.length;
    final CharSequence[] strings = new CharSequence[length];

    for (int i = 0; i < length; i++) {
      strings[i] = context.getString(contents[i]);
    }
    return createBulletList(gapWidth, strings);
  }

  /**
   * Creates the bullet list with the given gap width and a list of strings.
   */
  public static CharSequence createBulletList(int gapWidth,
      CharSequence... contents) {
    // Zero items give an empty builder.
    final SpannableStringBuilder parent = new SpannableStringBuilder();

    for (int i = 0; i < contents.length; i++) {
      // No newline after the last item, so the list does not end with a blank line.
      final String lineBreak = i < contents.length - 1 ? "\n" : "";
      final Spannable child = new SpannableString(contents[i] + lineBreak);
      // The span includes the item's own newline, so it ends on a paragraph boundary and each item
      // gets its own bullet. INCLUSIVE_EXCLUSIVE keeps text inserted at the item's start inside
      // the span.
      child.setSpan(new BulletSpan(gapWidth), 0, child.length(),
          Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
      parent.append(child);
    }
    return parent;
  }
}
