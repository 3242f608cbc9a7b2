/*
 * Four int constants whose values ascend in field-name order, with the uppercase name sorting
 * first.
 */
package app.res4;

public final class TextRes {
  public static final int CommonItemProductRecommendTagText = 2131820850;

  public static final int base_es_text_after = 2131821635;

  public static final int base_text_before = 2131821636;

  public static final int progressbar_download_style = 2131821643;
}
