package androidx.core;

public final class R
{

  public static final class attr
  {
    public static final int alpha;
    public static final int font;
    public static final int fontProviderAuthority;
    public static final int fontProviderCerts;
    public static final int fontProviderFetchStrategy;
    public static final int fontProviderFetchTimeout;
    public static final int fontProviderPackage;
    public static final int fontProviderQuery;
    public static final int fontStyle;
    public static final int fontVariationSettings;
    public static final int fontWeight;
    public static final int ttcIndex;
    static
    {
      alpha = 2130968615;
      font = 2130968791;
      fontProviderAuthority = 2130968793;
      fontProviderCerts = 2130968794;
      fontProviderFetchStrategy = 2130968795;
      fontProviderFetchTimeout = 2130968796;
      fontProviderPackage = 2130968797;
      fontProviderQuery = 2130968798;
      fontStyle = 2130968799;
      fontVariationSettings = 2130968800;
      fontWeight = 2130968801;
      ttcIndex = 2130969051;
    }
  }



  public static final class dimen
  {

    public static final int compat_button_inset_horizontal_material;
    public static final int compat_button_inset_vertical_material;
    public static final int compat_button_padding_horizontal_material;
    public static final int compat_button_padding_vertical_material;
    public static final int compat_control_corner_material;
    public static final int compat_notification_large_icon_max_height;
    public static final int compat_notification_large_icon_max_width;
    public static final int notification_action_icon_size = 2131166036;
    public static final int notification_action_text_size = 2131166037;
    public static final int notification_big_circle_margin = 2131166038;
    public static final int notification_content_margin_start = 2131166039;
    public static final int notification_large_icon_height = 2131166040;
    public static final int notification_large_icon_width = 2131166041;
    public static final int notification_main_column_padding_top = 2131166042;
    public static final int notification_media_narrow_margin = 2131166043;
    public static final int notification_right_icon_size = 2131166044;
    public static final int notification_right_side_padding_top = 2131166045;
    public static final int notification_small_icon_background_padding = 2131166046;
    public static final int notification_small_icon_size_as_large = 2131166047;
    public static final int notification_subtext_size = 2131166048;
    public static final int notification_top_pad = 2131166049;
    public static final int notification_top_pad_large_text = 2131166050;
    static
    {
      compat_button_inset_horizontal_material = 2131165922;
      compat_button_inset_vertical_material = 2131165923;
      compat_button_padding_horizontal_material = 2131165924;
      compat_button_padding_vertical_material = 2131165925;
      compat_control_corner_material = 2131165926;
      compat_notification_large_icon_max_height = 2131165927;
      compat_notification_large_icon_max_width = 2131165928;
    }
  }

  public static final class id
  {

    public static final int action_container = 2131296272;
    public static final int action_divider = 2131296274;
    public static final int action_image = 2131296275;
    public static final int action_text = 2131296282;
    public static final int actions = 2131296285;
    public static final int async = 2131296293;
    public static final int blocking = 2131296296;
    public static final int chronometer = 2131296334;
    public static final int forever = 2131296430;
    public static final int icon = 2131296454;
    public static final int icon_group = 2131296455;
    public static final int info = 2131296531;
    public static final int italic = 2131296534;
    public static final int line1 = 2131296653;
    public static final int line3 = 2131296654;
    public static final int normal = 2131296704;
    public static final int notification_background = 2131296706;
    public static final int notification_main_column = 2131296708;
    public static final int notification_main_column_container = 2131296709;
    public static final int right_icon = 2131296773;
    public static final int right_side = 2131296774;
    public static final int tag_transition_group = 2131296852;
    public static final int tag_unhandled_key_event_manager = 2131296853;
    public static final int tag_unhandled_key_listeners = 2131296854;
    public static final int text = 2131296856;
    public static final int text2 = 2131296858;
    public static final int time = 2131296868;
    public static final int title = 2131296869;

  }



  public static final class styleable
  {

    public static final int[] ColorStateListItem;
    public static final int ColorStateListItem_alpha;
    public static final int ColorStateListItem_android_alpha;
    public static final int ColorStateListItem_android_color;
    public static final int[] FontFamily;
    public static final int[] FontFamilyFont;
    public static final int FontFamilyFont_android_font;
    public static final int FontFamilyFont_android_fontStyle;
    public static final int FontFamilyFont_android_fontVariationSettings;
    public static final int FontFamilyFont_android_fontWeight;
    public static final int FontFamilyFont_android_ttcIndex;
    public static final int FontFamilyFont_font;
    public static final int FontFamilyFont_fontStyle;
    public static final int FontFamilyFont_fontVariationSettings;
    public static final int FontFamilyFont_fontWeight;
    public static final int FontFamilyFont_ttcIndex;
    public static final int FontFamily_fontProviderAuthority;
    public static final int FontFamily_fontProviderCerts;
    public static final int FontFamily_fontProviderFetchStrategy;
    public static final int FontFamily_fontProviderFetchTimeout;
    public static final int FontFamily_fontProviderPackage;
    public static final int FontFamily_fontProviderQuery;
    public static final int[] GradientColor;
    public static final int[] GradientColorItem;
    public static final int GradientColorItem_android_color;
    public static final int GradientColorItem_android_offset;
    public static final int GradientColor_android_centerColor;
    public static final int GradientColor_android_centerX;
    public static final int GradientColor_android_centerY;
    public static final int GradientColor_android_endColor;
    public static final int GradientColor_android_endX;
    public static final int GradientColor_android_endY;
    public static final int GradientColor_android_gradientRadius;
    public static final int GradientColor_android_startColor;
    public static final int GradientColor_android_startX;
    public static final int GradientColor_android_startY;
    public static final int GradientColor_android_tileMode;
    public static final int GradientColor_android_type;
    static
    {
      ColorStateListItem_alpha = 2;
      ColorStateListItem_android_alpha = 1;
      ColorStateListItem_android_color = 0;
      FontFamilyFont_android_font = 0;
      FontFamilyFont_android_fontStyle = 2;
      FontFamilyFont_android_fontVariationSettings = 4;
      FontFamilyFont_android_fontWeight = 1;
      FontFamilyFont_android_ttcIndex = 3;
      FontFamilyFont_font = 5;
      FontFamilyFont_fontStyle = 6;
      FontFamilyFont_fontVariationSettings = 7;
      FontFamilyFont_fontWeight = 8;
      FontFamilyFont_ttcIndex = 9;
      FontFamily_fontProviderAuthority = 0;
      FontFamily_fontProviderCerts = 1;
      FontFamily_fontProviderFetchStrategy = 2;
      FontFamily_fontProviderFetchTimeout = 3;
      FontFamily_fontProviderPackage = 4;
      FontFamily_fontProviderQuery = 5;
      GradientColorItem_android_color = 0;
      GradientColorItem_android_offset = 1;
      GradientColor_android_centerColor = 7;
      GradientColor_android_centerX = 3;
      GradientColor_android_centerY = 4;
      GradientColor_android_endColor = 1;
      GradientColor_android_endX = 10;
      GradientColor_android_endY = 11;
      GradientColor_android_gradientRadius = 5;
      GradientColor_android_startColor = 0;
      GradientColor_android_startX = 8;
      GradientColor_android_startY = 9;
      GradientColor_android_tileMode = 6;
      GradientColor_android_type = 2;
      ColorStateListItem = (new int[] {
        16843173, 16843551, 2130968615
      });
      FontFamily = (new int[] {
        2130968793, 2130968794, 2130968795, 2130968796, 2130968797, 2130968798
      });
      FontFamilyFont = (new int[] {
        16844082, 16844083, 16844095, 16844143, 16844144, 2130968791, 2130968799, 2130968800, 2130968801, 2130969051
      });
      GradientColor = (new int[] {
        16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 
        16844050, 16844051
      });
      GradientColorItem = (new int[] {
        16843173, 16844052
      });
    }
  }
}
