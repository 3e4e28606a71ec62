/*
 * Switches an activity window to edge-to-edge drawing with transparent or custom-coloured system
 * bars, picks light or dark bar icons, and pads chosen views so their content clears the bars, the
 * display cutout and the keyboard. The setup methods call setupWindow, which ends in
 * setAppearance, and then hand the content root to applyContentInsets. The view helpers store a
 * view's first padding and explicit height in view tags once. Every insets pass then recomputes
 * from those stored values, so repeated passes never stack. Each helper installs an
 * OnApplyWindowInsetsListener, replacing any earlier one on that view, and then calls
 * requestInsets so the listener runs now if the view is attached, or else on attach.
 */
package com.elvitro.days.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Insets;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.elvitro.days.R;
import com.elvitro.days.widget.TitleBar;

/**
 * 全局沉浸式状态栏/导航栏管理工具
 * <p>
 * 推荐用法：新建的沉浸式 Activity 调用
 * {@code ImmersiveBarUtils.setup(this, isStatusBarLightMode(), true)}。
 * 背景为 LinearLayout 但不含 TitleBar 时，可调用
 * {@link #extendBehindNavigationBar(View)} 铺满到导航栏下。
 * 透明状态栏、内容铺到状态栏下方时，可调用 {@link #setupTransparentStatusBar(Activity, boolean)}。
 * 如果页面背景在 FrameLayout/ScrollView 上、标题栏背景又在 LinearLayout 上，
 * 可用 {@link #matchStatusBar(View)} 单独补一次状态栏颜色和图标。
 * View 参数都可以在同步创建时调用；如果这一刻拿不到最终背景色，也可以先调用，
 * 后续背景变化时再调用一次。
 */
public final class ImmersiveBarUtils {

    /**
     * Only static helpers; the class is never instantiated.
     */
    private ImmersiveBarUtils() {
    }

    /**
     * 默认配置：状态栏浅色图标，导航栏深色图标。
     */
    public static void setup(Activity activity) {
        setup(activity, false, true);
    }

    /**
     * 全局配置沉浸式状态栏和导航栏。
     *
     * @param isStatusBarBlackText  true = 状态栏图标用深色；false = 浅色
     * @param isNavigationBlackText true = 导航栏图标用深色；false = 浅色
     */
    public static void setup(Activity activity, boolean isStatusBarBlackText, boolean isNavigationBlackText) {

        // 1. 透明系统栏，让页面背景可以铺满到系统栏下方
        setupWindow(activity, Color.TRANSPARENT, Color.TRANSPARENT, isStatusBarBlackText, isNavigationBlackText);

        // 2. 给根布局补上系统栏 padding；页面不用在自己的 XML 里加 fitsSystemWindows
        View contentRoot = getContentRoot(activity);
        // Arguments mean: look for a TitleBar, pad the top when none is found, and pad the bottom
        // for the navigation bar or keyboard.
        if (contentRoot != null) {
            applyContentInsets(contentRoot, true, true, true);
        }
    }

    /**
     * 初始化透明状态栏，不给根布局加顶部状态栏 padding，只加底部导航栏 padding。
     *
     * <p>内容需要铺到状态栏下方的页面适合用这个方法，顶部由调用方自己处理。</p>
     */
    public static void setupTransparentStatusBar(Activity activity, boolean isStatusBarBlackText) {
        setupWindow(activity, Color.TRANSPARENT, Color.TRANSPARENT, isStatusBarBlackText, true);

        View contentRoot = getContentRoot(activity);
        if (contentRoot != null) {
            // No TitleBar check and no top padding; only the bottom is padded. consumedTop then
            // works out to 0, so children still receive the full top inset and can handle it
            // themselves.
            applyContentInsets(contentRoot, false, false, true);
        }
    }

    /**
     * 只处理 Window 的底层 flag 和系统栏外观，不给页面加 padding。
     *
     * <p>如果页面已经在 XML 里用了 fitsSystemWindows / 手动 padding，
     * 调用这个方法就够了，避免重复加顶部和底部 padding。</p>
     *
     * @param activity              当前 Activity
     * @param statusBarColor        透明状态栏传 Color.TRANSPARENT
     * @param navigationBarColor    透明导航栏传 Color.TRANSPARENT
     * @param isStatusBarBlackText  true = 状态栏图标/文字用深色；false = 浅色
     * @param isNavigationBlackText true = 导航栏图标用深色；false = 浅色
     */
    public static void setupWindow(Activity activity,
                                   @ColorInt int statusBarColor,
                                   @ColorInt int navigationBarColor,
                                   boolean isStatusBarBlackText,
                                   boolean isNavigationBlackText) {
        // A null activity makes the call a no-op, so it is safe to call before a window exists.
        if (activity == null) {
            return;
        }

        Window window = activity.getWindow();
        // 清除阻止沉浸式状态栏的全屏 flag
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // 清除可能被设置的透明 flag，确保颜色生效
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        // 添加状态栏/导航栏着色 flag，使其能被代码控制
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        // Edge-to-edge layout uses setDecorFitsSystemWindows from API 30 on; older releases use
        // the LAYOUT_* systemUiVisibility flags instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Android 11+：允许内容铺满系统栏
            window.setDecorFitsSystemWindows(false);
        } else {
            // Android 11 以下兜底：View 级别的布局全屏
            View decorView = window.getDecorView();
            // The flags are ORed into the current value, so flags already set on the decor view,
            // such as the light-icon bits, are kept.
            int visibility = decorView.getSystemUiVisibility();
            visibility |= View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            visibility |= View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
            visibility |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            decorView.setSystemUiVisibility(visibility);
        }

        // The colours only show because FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS was added above; that
        // flag makes the window draw the bar backgrounds itself.
        window.setStatusBarColor(statusBarColor);
        window.setNavigationBarColor(navigationBarColor);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // SHORT_EDGES lets the window lay out into the display cutout on the short edges, so
            // top content can sit beside a notch. The top inset reported later then includes the
            // cutout.
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            window.setAttributes(attributes);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // 避免系统给透明系统栏强制加半透明遮罩。
            window.setStatusBarContrastEnforced(false);
            window.setNavigationBarContrastEnforced(false);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Also hides the thin line between the content and the navigation bar, which API 28
            // added.
            window.setNavigationBarDividerColor(Color.TRANSPARENT);
        }

        // Icon appearance is set last, after the layout flags. On API 29 and below it rewrites the
        // same systemUiVisibility word.
        setAppearance(window, isStatusBarBlackText, isNavigationBlackText);
    }

    /**
     * 把状态栏颜色和图标同步成当前顶层背景 View 的样式。
     *
     * <p>LinearLayout 本身是 ViewGroup，不是 Drawable，
     * 这里传入的应该是真正设置了 {@code android:background} 或
     * {@code setBackgroundColor(...)} 的 View。
     * 可以在同步创建时调用，也可以在背景变化时再调用一次。</p>
     *
     * <p>注意：这只能匹配状态栏，不处理导航栏。页面还需要导航栏的话，对根布局或底部栏
     * 调一次 {@link #extendBehindNavigationBar(View)}。</p>
     */
    public static void matchStatusBar(View headerBackgroundView) {
        // Walks the view's context chain up to its Activity. A view whose context does not lead to
        // an Activity leaves the status bar untouched.
        Activity activity = activityOf(headerBackgroundView.getContext());
        if (activity == null) {
            return;
        }

        // Only ColorDrawable or solid GradientDrawable backgrounds give a colour. Images,
        // gradients and missing backgrounds return null, and then nothing is changed.
        Integer headerColor = solidColorOf(headerBackgroundView.getBackground());
        if (headerColor == null) {
            return;
        }

        Window window = activity.getWindow();
        window.setStatusBarColor(headerColor);
        // A light header gets dark icons. For example, a white 0xFFFFFFFF header gets dark icons,
        // and a 0xFF2196F3 header (luminance about 125) gets light icons.
        setStatusBarIcons(window, isLightColor(headerColor));
    }

    /**
     * 设置状态栏图标颜色。
     *
     * @param isBlackIcon true 表示深色图标，false 表示浅色图标
     */
    public static void setStatusBarIcons(Window window, boolean isBlackIcon) {
        // The mask covers only APPEARANCE_LIGHT_STATUS_BARS, so the navigation bar appearance is
        // left as it was. Passing 0 clears the bit and gives light icons.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowInsetsController insetsController = window.getInsetsController();
            if (insetsController != null) {
                insetsController.setSystemBarsAppearance(
                        isBlackIcon ? WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS : 0,
                        WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
                );
            }
        } else {
            // On API 29 and below only the LIGHT_STATUS_BAR bit is toggled in the decor view
            // flags; every other flag is kept.
            View decorView = window.getDecorView();
            int visibility = decorView.getSystemUiVisibility();
            if (isBlackIcon) {
                visibility |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                visibility &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            decorView.setSystemUiVisibility(visibility);
        }
    }

    /**
     * 简单的浅色/深色背景判断，用于自动选择状态栏图标颜色。
     */
    public static boolean isLightColor(@ColorInt int color) {
        // The weights add up to 1.0, so a grey's luminance equals its channel value. 0xFFBBBBBB
        // gives 187, which counts as light; 0xFFBABABA gives 186, which does not. Pure red gives
        // about 76, so it is dark.
        double luminance = Color.red(color) * 0.299
                + Color.green(color) * 0.587
                + Color.blue(color) * 0.114;
        // Colours with alpha of 128 or less never count as light, so transparent headers always
        // get light icons.
        return Color.alpha(color) > 128 && luminance > 186;
    }

    /**
     * Returns a boxed Integer so that null can mean "no single solid colour". For a
     * GradientDrawable, the default colour of its solid ColorStateList is used.
     */
    private static Integer solidColorOf(Drawable background) {
        // 只识别单色背景：ColorDrawable 或带纯色填充的 GradientDrawable。
        if (background instanceof ColorDrawable) {
            return ((ColorDrawable) background).getColor();
        }
        if (background instanceof GradientDrawable) {
            ColorStateList solid = ((GradientDrawable) background).getColor();
            if (solid != null) {
                return solid.getDefaultColor();
            }
        }
        return null;
    }

    /**
     * Unwraps ContextWrapper layers, such as themed wrappers, until an Activity is found. A
     * context that is not a wrapper ends the loop and returns null.
     */
    private static Activity activityOf(Context c) {
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) return (Activity) c;
            c = ((ContextWrapper) c).getBaseContext();
        }
        return null;
    }

    /**
     * 控制系统栏图标外观。
     *
     * @param isStatusBarBlackText  true → 浅色背景，图标用深色；false → 深色背景，图标用浅色
     * @param isNavigationBlackText true → 导航栏深色图标；false → 导航栏浅色图标
     */
    public static void setAppearance(Window window,
                                     boolean isStatusBarBlackText,
                                     boolean isNavigationBlackText) {
        if (window == null) {
            return;
        }

        // On API 29 and below the LAYOUT_* flags are ORed in again, so calling setAppearance on
        // its own still keeps the window laid out edge-to-edge.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            // Android 11 以下：通过 systemUiVisibility 设置图标颜色
            View decorView = window.getDecorView();
            int visibility = decorView.getSystemUiVisibility();
            visibility |= View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            visibility |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            visibility |= View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;

            if (isStatusBarBlackText) {
                visibility |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                visibility &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }

            // The light navigation bar flag needs API 26. Below that the isNavigationBlackText
            // argument has no effect.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (isNavigationBlackText) {
                    visibility |= View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
                } else {
                    visibility &= ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
                }
            }
            decorView.setSystemUiVisibility(visibility);
        } else {
            // Android 11+：分别设置状态栏和导航栏图标
            WindowInsetsController insetsController = window.getInsetsController();
            if (insetsController != null) {
                // Both bits are in the mask below, so any bit left out of appearance is cleared.
                // For example, false and true give light status icons and dark navigation icons.
                int appearance = 0;

                if (isStatusBarBlackText) {
                    appearance |= WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS;
                }
                if (isNavigationBlackText) {
                    appearance |= WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS;
                }

                insetsController.setSystemBarsAppearance(appearance,
                        WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
                                | WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
            }
        }
    }

    /**
     * 给根布局或页面滚动布局加 padding，让首屏内容不被系统栏遮挡。
     *
     * <p>{@code expandTitleBar} 为 true 且根布局第一个子 View 是 {@link TitleBar}，
     * 或第一个子 View 是 ViewGroup 且其第一个子 View 是 TitleBar 时，
     * 根布局不加顶部 padding，状态栏高度交给 TitleBar 处理。</p>
     *
     * @param rootView           要处理的根布局
     * @param expandTitleBar     true → 检测 TitleBar，存在时根布局 top 不加 padding
     * @param padTopIfNoTitleBar true → 没有 TitleBar 时根布局 top 加状态栏高度
     * @param padNavigationBar   true → 底部额外加导航栏高度；false → 底部只处理键盘高度
     */
    public static void applyContentInsets(View rootView,
                                          boolean expandTitleBar,
                                          boolean padTopIfNoTitleBar,
                                          boolean padNavigationBar) {
        // A null root is ignored, as happens when getContentRoot finds no content view.
        if (rootView == null) {
            return;
        }

        // 先让 DecorView 不自动给 rootView 加 padding，后续手动接管
        rootView.setFitsSystemWindows(false);

        // Only the first call records the padding, so calling this again, or each later insets
        // pass, starts from the XML padding and does not add insets twice.
        saveOriginPadding(rootView);

        // Replaces any existing insets listener on the root. The flags passed in are captured, so
        // later calls change the behaviour only by installing a new listener.
        rootView.setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
            @NonNull
            @Override
            public WindowInsets onApplyWindowInsets(@NonNull View view, @NonNull WindowInsets insets) {
                // The IME height is nonzero only on API 30 and above, so on older releases the
                // keyboard never changes the bottom padding here.
                int[] systemInsets = getSystemBarInsets(insets);
                int ime = getImeBottom(insets);

                int left = systemInsets[0];
                int top = systemInsets[1];
                int right = systemInsets[2];
                // The bottom padding is the larger of the navigation bar and the keyboard. For
                // example, nav 48 and ime 800 give 800; with the keyboard closed it is 48. With
                // padNavigationBar false it is just the keyboard height.
                int navigation = padNavigationBar ? systemInsets[3] : 0;
                int bottom = Math.max(navigation, ime);

                // 根结构里有 TitleBar 时，顶部 padding 交给 TitleBar 处理
                boolean rootTitleBar = expandTitleBar && hasTitleBar(view);


                // 在原始 padding 基础上叠加系统栏 insets
                int[] origin = getOriginPadding(view);
                // Top padding is added only when no TitleBar was detected and padTopIfNoTitleBar
                // is set. For example, with origin top 0 and inset 72 the result is 72, or 0 when
                // a TitleBar is found, because that bar pads itself.
                view.setPadding(
                        origin[0] + left,
                        origin[1] + (!rootTitleBar && padTopIfNoTitleBar ? top : 0),
                        origin[2] + right,
                        origin[3] + bottom
                );

                // 告知子 View 哪些 insets 已消费，不要重复处理。
                // Android 11+ 使用 inset，Android 10- 使用 replaceSystemWindowInsets。
                int consumedTop = !rootTitleBar && !padTopIfNoTitleBar ? 0 : top;
                // The top inset is passed on to children only when neither the root padded it nor
                // a TitleBar was found. For example, a consumed top of 72 leaves the children with
                // a top of 0.
                int consumedBottom = padNavigationBar ? bottom : 0;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    return insets.inset(left, consumedTop, right, consumedBottom);
                }
                // On API 29 and below the consumed amounts are subtracted from the system window
                // insets and kept at 0 or more. For example, a bottom of 48 minus 48 consumed
                // gives 0.
                return insets.replaceSystemWindowInsets(
                        Math.max(0, insets.getSystemWindowInsetLeft() - left),
                        Math.max(0, insets.getSystemWindowInsetTop() - consumedTop),
                        Math.max(0, insets.getSystemWindowInsetRight() - right),
                        Math.max(0, insets.getSystemWindowInsetBottom() - consumedBottom)
                );
            }
        });

        // Makes sure the listener runs even when the root is already attached and the first insets
        // pass has already happened.
        requestInsets(rootView);
    }

    /**
     * 让页面内容铺到导航栏下方：底部 padding（以及有明确高度时的高度）加上导航栏高度。
     *
     * <p>适用于底部区域背景是 LinearLayout/ScrollView 的页面，顶部不做处理。</p>
     */
    public static void extendBehindNavigationBar(View rootView) {
        // A null view is ignored. Unlike applyContentInsets, this does not touch fitsSystemWindows
        // or the top and side padding.
        if (rootView == null) {
            return;
        }

        saveOriginPadding(rootView);
        // Records an explicit positive height so that it can grow with the navigation bar.
        // WRAP_CONTENT and MATCH_PARENT heights are left unchanged.
        saveOriginHeight(rootView);
        rootView.setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
            @NonNull
            @Override
            public WindowInsets onApplyWindowInsets(@NonNull View view, @NonNull WindowInsets insets) {
                int[] systemInsets = getSystemBarInsets(insets);
                // 键盘打开时不额外加底部高度。
                int navigation = systemInsets[3];
                // While the keyboard is open, the padding and height go back to their original
                // values rather than staying raised above a navigation bar the keyboard covers.
                if (getImeBottom(insets) > 0) {
                    navigation = 0;
                }

                int[] origin = getOriginPadding(view);
                view.setPadding(origin[0], origin[1], origin[2], origin[3] + navigation);

                // The height grows only if one was recorded. For example, 150 plus a 48 navigation
                // bar gives 198, and each pass recomputes it from 150.
                Integer originHeight = (Integer) view.getTag(R.id.immersive_origin_height);
                if (originHeight != null && originHeight > 0) {
                    setViewHeight(view, originHeight + navigation);
                }
                // Returns the insets unchanged, so children still see the navigation bar inset.
                return insets;
            }
        });
        requestInsets(rootView);
    }

    /**
     * Looks only at the first child and that child's first child. getChildAt(0) on an empty group
     * gives null, which fails the instanceof checks and returns false.
     */
    private static boolean hasTitleBar(View rootView) {
        if (!(rootView instanceof ViewGroup)) {
            return false;
        }
        View firstChild = ((ViewGroup) rootView).getChildAt(0);
        if (firstChild instanceof TitleBar) {
            return true;
        }
        return firstChild instanceof ViewGroup
                && ((ViewGroup) firstChild).getChildAt(0) instanceof TitleBar;
    }

    /**
     * 把 View 的高度设为当前状态栏高度，用作顶部状态栏占位条。
     * 先用资源值（取不到时为 24dp），收到系统 inset 后改用 inset 的值。
     */
    public static void fitStatusBarView(View statusBarView) {
        if (statusBarView == null) {
            return;
        }
        // The height comes first from the resource value, so the bar takes up space before the
        // first insets pass.
        setViewHeight(statusBarView, getStatusBarHeight(statusBarView.getContext()));
        statusBarView.setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
            @NonNull
            @Override
            public WindowInsets onApplyWindowInsets(@NonNull View v, @NonNull WindowInsets insets) {
                // The attached view's root insets are tried first. On a pending result of -1 the
                // dispatched insets are used. A top of 0, meaning a hidden status bar, collapses
                // the view to height 0.
                int top = statusBarTopOrPending(v);
                if (top < 0) {
                    top = getSystemBarInsets(insets)[1];
                }
                setViewHeight(v, top);
                return insets;
            }
        });
        requestInsets(statusBarView);
    }

    /**
     * 让页头/标题栏背景铺到状态栏区域；TitleBar 自己处理，这里直接跳过。
     */
    public static void fitTitleBar(View headerView) {
        if (headerView == null) {
            return;
        }

        // A TitleBar is skipped, so the status bar height is not added on top of what that bar
        // already applies.
        if (headerView instanceof TitleBar) {
            return;
        }

        saveOriginPadding(headerView);
        saveOriginHeight(headerView);
        headerView.setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
            @NonNull
            @Override
            public WindowInsets onApplyWindowInsets(@NonNull View view, @NonNull WindowInsets insets) {
                // Runs on every insets pass. Because the original padding and height are stored, a
                // repeated pass gives the same result, not a growing one.
                applyTitleBarHeight(view, getSystemBarInsets(insets)[1]);
                return insets;
            }
        });
        requestInsets(headerView);
    }

    public static int getStatusBarHeight(Context context) {
        if (context == null) {
            return 0;
        }
        // Looks up the framework status_bar_height dimension by name. It is a static resource, not
        // the live inset.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            return context.getResources().getDimensionPixelSize(resourceId);
        }
        // 找不到系统资源时用 24dp 兜底
        return Math.round(24 * context.getResources().getDisplayMetrics().density);
    }

    /** 返回系统资源中的导航栏高度，取不到时返回 0。 */
    public static int getNavigationBarHeight(Context context) {
        if (context == null) {
            return 0;
        }
        // Reads the framework dimension only. It does not check whether a navigation bar is
        // currently shown.
        int resourceId = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    /**
     * 取页面的 ContentRoot：android.R.id.content 的第一个子 View；
     * content 没有子 View 或不是 ViewGroup 时返回 content 本身。
     */
    public static View getContentRoot(Activity activity) {
        // Returns the first child of android.R.id.content, normally the root set with
        // setContentView. It falls back to the content view itself, or to null when there is none.
        View content = activity.findViewById(android.R.id.content);
        if (content instanceof ViewGroup && ((ViewGroup) content).getChildCount() > 0) {
            return ((ViewGroup) content).getChildAt(0);
        }
        return content;
    }

    /**
     * A live top inset of 0 falls back to the resource height, so unlike statusBarTopOrPending
     * this never reports a hidden status bar as 0.
     */
    public static int currentStatusBarTop(View view) {
        WindowInsets insets = view.getRootWindowInsets();
        if (insets != null) {
            int top = getSystemBarInsets(insets)[1];
            if (top > 0) {
                return top;
            }
        }
        return getStatusBarHeight(view.getContext());
    }

    /** 尚未拿到 inset 时 {@link #statusBarTopOrPending(View)} 的返回值。 */
    private static final int STATUS_BAR_INSET_PENDING = -1;

    /**
     * 当前真实的顶部 inset（状态栏/刘海/圆孔的安全区）。
     *
     * <ul>
     *   <li>挂在 Window 上且有 inset：返回 inset，0 表示状态栏已隐藏。</li>
     *   <li>尚未挂载或拿不到 inset：返回 {@link #STATUS_BAR_INSET_PENDING}。</li>
     * </ul>
     */
    public static int statusBarTopOrPending(View view) {
        // An unattached view has no root insets yet, so callers get -1 and can tell "not known
        // yet" apart from "bar hidden", which is 0.
        if (view == null || !view.isAttachedToWindow()) {
            return STATUS_BAR_INSET_PENDING;
        }
        WindowInsets insets = view.getRootWindowInsets();
        return insets != null ? getSystemBarInsets(insets)[1] : STATUS_BAR_INSET_PENDING;
    }

    /**
     * @return [left, top, right, bottom]
     */
    private static int[] getSystemBarInsets(WindowInsets insets) {
        // On API 30 and above the display cutout is merged with the system bars, so a notch deeper
        // than the status bar sets the top value.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            int types = WindowInsets.Type.systemBars() | WindowInsets.Type.displayCutout();
            Insets systemInsets = insets.getInsets(types);
            return new int[]{systemInsets.left, systemInsets.top, systemInsets.right, systemInsets.bottom};
        }
        return new int[]{
                insets.getSystemWindowInsetLeft(),
                insets.getSystemWindowInsetTop(),
                insets.getSystemWindowInsetRight(),
                insets.getSystemWindowInsetBottom()
        };
    }

    /**
     * Only API 30 and above expose the keyboard height, so older releases always return 0.
     */
    private static int getImeBottom(WindowInsets insets) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return insets.getInsets(WindowInsets.Type.ime()).bottom;
        }
        return 0;
    }

    /**
     * 给 TitleBar（或顶栏）加上顶部 padding：在原始 paddingTop 上加状态栏 top；
     * 若 View 有明确正高度，则高度也加上状态栏 top，让顶部色块覆盖状态栏。
     */
    public static void applyTitleBarHeight(View view, int statusBarTop) {
        // Saves the original values itself, so this method can be called directly without
        // fitTitleBar. For example, height 150 and top 72 give padding top 72 and height 222, and
        // the same again on a second call.
        saveOriginPadding(view);
        saveOriginHeight(view);
        int[] origin = getOriginPadding(view);
        view.setPadding(origin[0], origin[1] + statusBarTop, origin[2], origin[3]);

        Integer originHeight = (Integer) view.getTag(R.id.immersive_origin_height);
        if (originHeight != null && originHeight > 0) {
            setViewHeight(view, originHeight + statusBarTop);
        }
    }

    /**
     * A view with no layout params is left alone. An unchanged height is skipped, which avoids an
     * extra layout request on every insets pass.
     */
    private static void setViewHeight(View view, int targetHeight) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null && params.height != targetHeight) {
            params.height = targetHeight;
            view.setLayoutParams(params);
        }
    }

    /**
     * The first recorded padding wins, so later calls cannot capture padding that already includes
     * insets.
     */
    private static void saveOriginPadding(View view) {
        if (view.getTag(R.id.immersive_origin_padding) == null) {
            view.setTag(R.id.immersive_origin_padding, new int[]{
                    view.getPaddingLeft(),
                    view.getPaddingTop(),
                    view.getPaddingRight(),
                    view.getPaddingBottom()
            });
        }
    }

    private static void saveOriginHeight(View view) {
        if (view.getTag(R.id.immersive_origin_height) == null) {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            // Only explicit pixel heights are stored. MATCH_PARENT and WRAP_CONTENT are negative,
            // so those views keep their height mode.
            if (params != null && params.height > 0) {
                view.setTag(R.id.immersive_origin_height, params.height);
            }
        }
    }

    private static int[] getOriginPadding(View view) {
        Object value = view.getTag(R.id.immersive_origin_padding);
        // With no stored tag, the current padding is used as the base.
        if (value instanceof int[]) {
            return (int[]) value;
        }
        return new int[]{
                view.getPaddingLeft(),
                view.getPaddingTop(),
                view.getPaddingRight(),
                view.getPaddingBottom()
        };
    }

    private static void requestInsets(View view) {
        // Covers views that are not attached yet. On attach it requests a fresh insets pass and
        // also applies the root insets straight away, so the listener runs without waiting.
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.requestApplyInsets();
                // 挂载到 Window 后再主动分发一次当前的 inset
                WindowInsets insets = v.getRootWindowInsets();
                if (insets != null) {
                    v.dispatchApplyWindowInsets(insets);
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                // 保留 listener，重新 attach 时也能继续生效。
            }
        });

        // The attach callback will not fire for a view that is already attached, so the current
        // root insets are dispatched here instead.
        if (view.isAttachedToWindow()) {
            view.requestApplyInsets();
            // 已经 attached 时 attach 回调不会再触发，这里主动分发一次。
            WindowInsets insets = view.getRootWindowInsets();
            if (insets != null) {
                view.dispatchApplyWindowInsets(insets);
            }
        }
    }
}
