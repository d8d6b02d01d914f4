package androidx.cardview;

public final class R {
    private R() {}

    /**
     * Attributes that can be used with a CardView.
     * <p>Includes the following attributes:</p>
     * <table>
     * <colgroup align="left" />
     * <colgroup align="left" />
     * <tr><th>Attribute</th><th>Description</th></tr>
     * <tr><td><code>{@link #CardView_contentPadding com.papaya.next.anniversary.calculator:contentPadding}</code></td><td>Inner padding between the edges of the Card and children of the
     CardView.</td></tr>
     * <tr><td><code>{@link #CardView_contentPaddingBottom com.papaya.next.anniversary.calculator:contentPaddingBottom}</code></td><td>Inner padding between the bottom edge of the Card and children of the
     CardView.</td></tr>
     * <tr><td><code>{@link #CardView_contentPaddingLeft com.papaya.next.anniversary.calculator:contentPaddingLeft}</code></td><td>Inner padding between the left edge of the Card and children of the
     CardView.</td></tr>
     * <tr><td><code>{@link #CardView_contentPaddingRight com.papaya.next.anniversary.calculator:contentPaddingRight}</code></td><td>Inner padding between the right edge of the Card and children of the
     CardView.</td></tr>
     * <tr><td><code>{@link #CardView_contentPaddingTop com.papaya.next.anniversary.calculator:contentPaddingTop}</code></td><td>Inner padding between the top edge of the Card and children of the
     CardView.</td></tr>
     * <tr><td><code>{@link #CardView_android_minWidth android:minWidth}</code></td><td>System attribute to set the default minWidth on the CardView.</td></tr>
     * <tr><td><code>{@link #CardView_android_minHeight android:minHeight}</code></td><td>System attribute to set the default minHeight on the CardView.</td></tr>
     * <tr><td><code>{@link #CardView_cardBackgroundColor com.papaya.next.anniversary.calculator:cardBackgroundColor}</code></td><td>Background color for CardView.</td></tr>
     * <tr><td><code>{@link #CardView_cardCornerRadius com.papaya.next.anniversary.calculator:cardCornerRadius}</code></td><td>Corner radius for CardView.</td></tr>
     * <tr><td><code>{@link #CardView_cardElevation com.papaya.next.anniversary.calculator:cardElevation}</code></td><td>Default CardView elevation.</td></tr>
     * <tr><td><code>{@link #CardView_cardMaxElevation com.papaya.next.anniversary.calculator:cardMaxElevation}</code></td><td>Default CardView max elevation.</td></tr>
     * <tr><td><code>{@link #CardView_cardPreventCornerOverlap com.papaya.next.anniversary.calculator:cardPreventCornerOverlap}</code></td><td>Add padding to avoid corners overlapping
     * the border.</td></tr>
     * <tr><td><code>{@link #CardView_cardUseCompatPadding com.papaya.next.anniversary.calculator:cardUseCompatPadding}</code></td><td>Add padding to CardView to prevent intersections
     between the edges of the Card and children of the CardView.</td></tr>
     * </table>
     * @see #CardView_contentPadding
     * @see #CardView_contentPaddingBottom
     * @see #CardView_contentPaddingLeft
     * @see #CardView_contentPaddingRight
     * @see #CardView_contentPaddingTop
     * @see #CardView_android_minWidth
     * @see #CardView_android_minHeight
     * @see #CardView_cardBackgroundColor
     * @see #CardView_cardCornerRadius
     * @see #CardView_cardElevation
     * @see #CardView_cardMaxElevation
     * @see #CardView_cardPreventCornerOverlap
     * @see #CardView_cardUseCompatPadding
     */
    public static final class styleable {
        private styleable() {}

        /**
         * <p>This symbol is the offset where the {@link androidx.cardview.R.attr#contentPadding}
         * attribute's value can be found in the {@link #CardView} array.
         *
         *
         * @attr name com.papaya.next.anniversary.calculator:contentPadding
         */
        public static final int CardView_contentPadding = 8;
        /**
         * <p>This symbol is the offset where the {@link androidx.cardview.R.attr#contentPaddingBottom}
         * attribute's value can be found in the {@link #CardView} array.
         *
         *
         * @attr name com.papaya.next.anniversary.calculator:contentPaddingBottom
         */
        public static final int CardView_contentPaddingBottom = 9;
        /**
         * <p>This symbol is the offset where the {@link androidx.cardview.R.attr#contentPaddingLeft}
         * attribute's value can be found in the {@link #CardView} array.
         *
         *
         * @attr name com.papaya.next.anniversary.calculator:contentPaddingLeft
         */
        public static final int CardView_contentPaddingLeft = 10;
        /**
         * <p>This symbol is the offset where the {@link androidx.cardview.R.attr#contentPaddingRight}
         * attribute's value can be found in the {@link #CardView} array.
         *
         *
         * @attr name com.papaya.next.anniversary.calculator:contentPaddingRight
         */
        public static final int CardView_contentPaddingRight = 11;
        /**
         * <p>This symbol is the offset where the {@link androidx.cardview.R.attr#contentPaddingTop}
         * attribute's value can be found in the {@link #CardView} array.
         *
         *
         * @attr name com.papaya.next.anniversary.calculator:contentPaddingTop
         */
        public static final int CardView_contentPaddingTop = 12;
        /**
         * <p>System attribute to set the default minWidth on the CardView.</p>
         *
         * @attr name android:minWidth
         */
        public static final int CardView_android_minWidth = 0;
        /**
         * <p>System attribute to set the default minHeight on the CardView.</p>
         *
         * @attr name android:minHeight
         */
        public static final int CardView_android_minHeight = 1;
        /**
         * <p>This symbol is the offset where the {@link androidx.cardview.R.attr#cardBackgroundColor}
         * attribute's value can be found in the {@link #CardView} array.
         *
         * <p>Must be a color value, in the form of "<code>#<i>rgb</i></code>",
         * "<code>#<i>argb</i></code>", "<code>#<i>rrggbb</i></code>", or
         * "<code>#<i>aarrggbb</i></code>".
         *
         * @attr name com.papaya.next.anniversary.calculator:cardBackgroundColor
         */
        public static final int CardView_cardBackgroundColor = 2;
        /**
         * <p>This symbol is the offset where the {@link androidx.cardview.R.attr#cardCornerRadius}
         * attribute's value can be found in the {@link #CardView} array.
         *
         * <p>Must be a dimension value, which is a floating point number appended with a
         * unit such as "<code>14.5sp</code>".
         * Available units are: px (pixels), dp (density-independent pixels),
         * sp (scaled pixels based on preferred font size), in (inches), and mm (millimeters).
         *
         * @attr name com.papaya.next.anniversary.calculator:cardCornerRadius
         */
        public static final int CardView_cardCornerRadius = 3;
        /**
         * <p>This symbol is the offset where the {@link androidx.cardview.R.attr#cardElevation}
         * attribute's value can be found in the {@link #CardView} array.
         *
         * <p>Must be a dimension value, which is a floating point number appended with a
         * unit such as "<code>14.5sp</code>".
         * Available units are: px (pixels), dp (density-independent pixels),
         * sp (scaled pixels based on preferred font size), in (inches), and mm (millimeters).
         *
         * @attr name com.papaya.next.anniversary.calculator:cardElevation
         */
        public static final int CardView_cardElevation = 4;
        /**
         * <p>This symbol is the offset where the {@link androidx.cardview.R.attr#cardMaxElevation}
         * attribute's value can be found in the {@link #CardView} array.
         *
         * <p>Must be a dimension value, which is a floating point number appended with a
         * unit such as "<code>14.5sp</code>".
         * Available units are: px (pixels), dp (density-independent pixels),
         * sp (scaled pixels based on preferred font size), in (inches), and mm (millimeters).
         *
         * @attr name com.papaya.next.anniversary.calculator:cardMaxElevation
         */
        public static final int CardView_cardMaxElevation = 5;
        /**
         * <p>This symbol is the offset where the {@link androidx.cardview.R.attr#cardPreventCornerOverlap}
         * attribute's value can be found in the {@link #CardView} array.
         *
         *
         * @attr name com.papaya.next.anniversary.calculator:cardPreventCornerOverlap
         */
        public static final int CardView_cardPreventCornerOverlap = 6;
        /**
         * <p>This symbol is the offset where the {@link androidx.cardview.R.attr#cardUseCompatPadding}
         * attribute's value can be found in the {@link #CardView} array.
         *
         *
         * @attr name com.papaya.next.anniversary.calculator:cardUseCompatPadding
         */
        public static final int CardView_cardUseCompatPadding = 7;
        /**
         * Attributes that can be used with a
         * CardView.
         * <p>Includes the following attribute:</p>
         * @see #CardView_android_minWidth
         * @see #CardView_android_minHeight
         * @see #CardView_cardBackgroundColor
         * @see #CardView_cardCornerRadius
         * @see #CardView_cardElevation
         * @see #CardView_cardMaxElevation
         * @see #CardView_cardPreventCornerOverlap
         * @see #CardView_cardUseCompatPadding
         * @see #CardView_contentPadding
         * @see #CardView_contentPaddingBottom
         * @see #CardView_contentPaddingLeft
         * @see #CardView_contentPaddingRight
         * @see #CardView_contentPaddingTop
         */
        public static final int[] CardView = {
            0x0101013f, 0x01010140, 0x7f030063, 0x7f030064,
            0x7f030065, 0x7f030066, 0x7f030067, 0x7f030068,
            0x7f0300a8, 0x7f0300a9, 0x7f0300aa, 0x7f0300ab,
            0x7f0300ac
        };
    }

    /**
     * Attribute values that can be used with a CardView.
     * @see androidx.cardview.R.styleable#CardView
     */
    public static final class attr {
        private attr() {}

        /**
         * <p>Background color for CardView.
         * <p>Must be a color value, in the form of "<code>#<i>rgb</i></code>",
         * "<code>#<i>argb</i></code>", "<code>#<i>rrggbb</i></code>", or
         * "<code>#<i>aarrggbb</i></code>".
         * <p>This may also be a reference to a resource (in the form
         * "<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>") or
         * theme attribute (in the form
         * "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>")
         * containing a value of this type.
         */
        public static final int cardBackgroundColor = 0x7f030063;
        /**
         * <p>Corner radius for CardView.
         * <p>Must be a dimension value, which is a floating point number appended with a
         * unit such as "<code>14.5sp</code>".
         * Available units are: px (pixels), dp (density-independent pixels),
         * sp (scaled pixels based on preferred font size), in (inches), and mm (millimeters).
         * <p>This may also be a reference to a resource (in the form
         * "<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>") or
         * theme attribute (in the form
         * "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>")
         * containing a value of this type.
         */
        public static final int cardCornerRadius = 0x7f030064;
        /**
         * <p>Default CardView elevation.
         * <p>Must be a dimension value, which is a floating point number appended with a
         * unit such as "<code>14.5sp</code>".
         * Available units are: px (pixels), dp (density-independent pixels),
         * sp (scaled pixels based on preferred font size), in (inches), and mm (millimeters).
         * <p>This may also be a reference to a resource (in the form
         * "<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>") or
         * theme attribute (in the form
         * "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>")
         * containing a value of this type.
         */
        public static final int cardElevation = 0x7f030065;
        /**
         * <p>Default CardView max elevation.
         * <p>Must be a dimension value, which is a floating point number appended with a
         * unit such as "<code>14.5sp</code>".
         * Available units are: px (pixels), dp (density-independent pixels),
         * sp (scaled pixels based on preferred font size), in (inches), and mm (millimeters).
         * <p>This may also be a reference to a resource (in the form
         * "<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>") or
         * theme attribute (in the form
         * "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>")
         * containing a value of this type.
         */
        public static final int cardMaxElevation = 0x7f030066;
        /**
         * <p>Add padding to avoid corners overlapping
         * the border.
         * <p>May be a boolean value, such as "<code>true</code>" or
         * "<code>false</code>".
         * <p>This may also be a reference to a resource (in the form
         * "<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>") or
         * theme attribute (in the form
         * "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>")
         * containing a value of this type.
         */
        public static final int cardPreventCornerOverlap = 0x7f030067;
        /**
         * <p>Add padding to CardView to prevent intersections
         * between the edges of the Card and children of the CardView.
         * <p>May be a boolean value, such as "<code>true</code>" or
         * "<code>false</code>".
         * <p>This may also be a reference to a resource (in the form
         * "<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>") or
         * theme attribute (in the form
         * "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>")
         * containing a value of this type.
         */
        public static final int cardUseCompatPadding = 0x7f030068;
        /**
         * <p>Inner padding between the edges of the Card and children of the
         CardView.
         * <p>This may also be a reference to a resource (in the form
         * "<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>") or
         * theme attribute (in the form
         * "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>")
         * containing a value of this type.
         */
        public static final int contentPadding = 0x7f0300a8;
        /**
         * <p>Inner padding between the bottom edge of the Card and children of the
         CardView.
         * <p>Must be a dimension value, which is a floating point number appended with a
         * unit such as "<code>14.5sp</code>".
         * Available units are: px (pixels), dp (density-independent pixels),
         * sp (scaled pixels based on preferred font size), in (inches), and mm (millimeters).
         * <p>This may also be a reference to a resource (in the form
         * "<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>") or
         * theme attribute (in the form
         * "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>")
         * containing a value of this type.
         */
        public static final int contentPaddingBottom = 0x7f0300a9;
        /**
         * <p>Inner padding between the left edge of the Card and children of the
         CardView.
         * <p>Must be a dimension value, which is a floating point number appended with a
         * unit such as "<code>14.5sp</code>".
         * Available units are: px (pixels), dp (density-independent pixels),
         * sp (scaled pixels based on preferred font size), in (inches), and mm (millimeters).
         * <p>This may also be a reference to a resource (in the form
         * "<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>") or
         * theme attribute (in the form
         * "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>")
         * containing a value of this type.
         */
        public static final int contentPaddingLeft = 0x7f0300aa;
        /**
         * <p>Inner padding between the right edge of the Card and children of the
         CardView.
         * <p>Must be a dimension value, which is a floating point number appended with a
         * unit such as "<code>14.5sp</code>".
         * Available units are: px (pixels), dp (density-independent pixels),
         * sp (scaled pixels based on preferred font size), in (inches), and mm (millimeters).
         * <p>This may also be a reference to a resource (in the form
         * "<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>") or
         * theme attribute (in the form
         * "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>")
         * containing a value of this type.
         */
        public static final int contentPaddingRight = 0x7f0300ab;
        /**
         * <p>Inner padding between the top edge of the Card and children of the
         CardView.
         * <p>Must be a dimension value, which is a floating point number appended with a
         * unit such as "<code>14.5sp</code>".
         * Available units are: px (pixels), dp (density-independent pixels),
         * sp (scaled pixels based on preferred font size), in (inches), and mm (millimeters).
         * <p>This may also be a reference to a resource (in the form
         * "<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>") or
         * theme attribute (in the form
         * "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>")
         * containing a value of this type.
         */
        public static final int contentPaddingTop = 0x7f0300ac;
        /**
         * <p>Default style for CardView.
         * <p>Must be a reference to another resource, in the form
         * "<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>" or to a theme
         * attribute in the form
         * "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>".
         * <p>This may also be an anonymous resource type, in the form
         * "<code>@[<i>package</i>:]<i>type</i></code>".
         */
        public static final int cardViewStyle = 0x7f030069;
    }

    /**
     * Color values that are used with a CardView.
     * <p>Includes the following color attributes:</p>
     * <table>
     * <colgroup align="left" />
     * <colgroup align="left" />
     * <tr><th>Attribute</th><th>Description</th></tr>
     * <tr><td><code>{@link androidx.cardview.R.color#cardview_dark_background com.papaya.next.anniversary.calculator:cardview_dark_background}</code></td><td></td></tr>
     * <tr><td><code>{@link androidx.cardview.R.color#cardview_light_background com.papaya.next.anniversary.calculator:cardview_light_background}</code></td><td></td></tr>
     * <tr><td><code>{@link androidx.cardview.R.color#cardview_shadow_end_color com.papaya.next.anniversary.calculator:cardview_shadow_end_color}</code></td><td></td></tr>
     * <tr><td><code>{@link androidx.cardview.R.color#cardview_shadow_start_color com.papaya.next.anniversary.calculator:cardview_shadow_start_color}</code></td><td></td></tr>
     * </table>
     */
    public static final class color {
        private color() {}

        /**
         * @color/cardview_dark_background
         */
        public static final int cardview_dark_background = 0x7f05002d;
        /**
         * @color/cardview_light_background
         */
        public static final int cardview_light_background = 0x7f05002e;
        /**
         * @color/cardview_shadow_end_color
         */
        public static final int cardview_shadow_end_color = 0x7f05002f;
        /**
         * @color/cardview_shadow_start_color
         */
        public static final int cardview_shadow_start_color = 0x7f050030;
    }

    /**
     * Dimension values that are used with a CardView.
     */
    public static final class dimen {
        private dimen() {}

        /**
         * @dimen/cardview_compat_inset_shadow
         */
        public static final int cardview_compat_inset_shadow = 0x7f060051;
        /**
         * @dimen/cardview_default_elevation
         */
        public static final int cardview_default_elevation = 0x7f060052;
        /**
         * @dimen/cardview_default_radius
         */
        public static final int cardview_default_radius = 0x7f060053;
    }

    /**
     * Style values that are used with a CardView.
     */
    public static final class style {
        private style() {}

        public static final int Base_CardView = 0x7f0e000e;
        public static final int CardView = 0x7f0e00c6;
        public static final int CardView_Dark = 0x7f0e00c7;
        public static final int CardView_Light = 0x7f0e00c8;
    }

}
