/*
 * Static helpers for edge-to-edge windows. setupWindow draws the status and navigation bars over
 * content with chosen colors and icon appearance. The apply, extend and fit methods install inset
 * listeners that add system-bar sizes to a view's padding or height. Each listener starts from the
 * padding and height first recorded in view tags, so repeated inset dispatches recompute from the
 * same base instead of stacking. requestInsets triggers a dispatch at once if the view is attached
 * and again on every later attach. API 30 and above use WindowInsetsController and typed insets;
 * lower versions use system UI visibility flags and system window insets.
 */
package com.elvitro.userlibrary;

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

public final class ImmersiveBarUtils {

    private ImmersiveBarUtils() {
    }

    /**
     * Default used by BaseActivity: transparent bars with dark icons on both. The content root is
     * padded for the status bar, navigation bar and keyboard, except that the status bar top is
     * not added when its first child is a UserTitleBar.
     */
    public static void setup(Activity activity) {
        setup(activity, true, true);
    }

    public static void setup(Activity activity,
                             boolean lightStatusBar,
                             boolean lightNavigationBar) {
        // Passing 0 for both colors makes the bars fully transparent, since 0 is
        // Color.TRANSPARENT.
        setupWindow(activity, 0, 0, lightStatusBar, lightNavigationBar);
        View contentRoot = getContentRoot(activity);
        if (contentRoot != null) {
            applyContentInsets(contentRoot, // 自动避让内容区域
                    true,
                    true,
                    true);
        }
    }

    /**
     * Content gets no top padding, so it draws beneath the status bar; only the navigation bar and
     * keyboard are avoided. lightIcon true requests dark status bar icons.
     */
    public static void setupTransparentStatusBar(Activity activity,
                                                 boolean lightIcon) {
        setupWindow(activity, 0, 0, lightIcon, true);

        View contentRoot = getContentRoot(activity);
        if (contentRoot != null) {
            applyContentInsets(contentRoot,
                    false,
                    false,
                    true);
        }
    }

    public static void setupWindow(Activity activity,
                                   int statusBarColor,
                                   int navigationBarColor,
                                   boolean lightIcon,
                                   boolean lightNavigationBar) {
        if (activity == null) {
            return;
        }

        Window window = activity.getWindow();

        // 清除全屏及半透明状态栏/导航栏 flag
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);

        // setStatusBarColor and setNavigationBarColor only take effect with this flag set and the
        // translucent flags cleared.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        // Both branches lay content out behind the system bars, leaving it to the inset listeners
        // to decide where padding is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.setDecorFitsSystemWindows(false);
        } else {
            View decorView = window.getDecorView();
            decorView.setSystemUiVisibility(
                    decorView.getSystemUiVisibility()
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            );
        }

        window.setStatusBarColor(statusBarColor);
        window.setNavigationBarColor(navigationBarColor);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = window.getAttributes();
            // Short-edges mode lets the window extend into a display cutout along the short edges.
            // On API 30 and above, getSystemBarInsets includes cutout insets so padding still
            // clears the cutout.
            lp.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            window.setAttributes(lp);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            window.setStatusBarContrastEnforced(false);
            window.setNavigationBarContrastEnforced(false);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            window.setNavigationBarDividerColor(Color.TRANSPARENT);
        }

        // Runs last. Before API 30 it rewrites the whole visibility mask and re-adds the layout
        // flags set above, so those flags are kept.
        setAppearance(window, lightIcon, lightNavigationBar);
    }

    /**
     * 手动调用：让状态栏颜色跟随该 View 的背景色
     */
    public static void matchStatusBar(View view) {
        // Walks the context wrapper chain, because a view's context may be a wrapper around the
        // activity rather than the activity itself.
        Activity act = activityOf(view.getContext());
        if (act == null) {
            // View 尚未依附到 Activity（Context 不是 Activity），无法操作窗口
            return;
        }
        Drawable bg = view.getBackground();
        Integer color = solidColorOf(bg);
        if (color == null) {
            // View 的背景不是纯色（渐变/选择器等），无法安全取色
            return;
        }
        Window window = act.getWindow();
        // Icons follow the color's brightness: a white background gives dark icons, a dark blue
        // one gives light icons.
        window.setStatusBarColor(color);
        setStatusBarIcons(window, isLightColor(color));
    }

    /**
     * 手动调用：修改状态栏图标颜色
     */
    public static void setStatusBarIcons(Window window, boolean dark) {
        // dark means dark icons, which the platform calls a light status bar appearance.
        if (Build.VERSION.SDK_INT >= 30) {
            WindowInsetsController c = window.getInsetsController();
            // Only the light-status-bars bit is in the mask, so the navigation bar appearance is
            // left as it is.
            if (c != null) {
                // 注意这里是 APPEARANCE，不是 BEHAVIOR！
                c.setSystemBarsAppearance(
                        dark ? WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS : 0,
                        WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
                );
            }
        } else {
            // API <30 旧版本方式
            View decorView = window.getDecorView();
            int flags = decorView.getSystemUiVisibility();
            if (dark) {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;               // 黑色图标
            } else {
                flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            decorView.setSystemUiVisibility(flags);
        }
    }

    /**
     * 工具：判断背景色是“深色还是浅色”
     */
    public static boolean isLightColor(int color) {
        // Weighted luma of the RGB channels, from 0 to 255: pure white gives 255 and mid gray
        // 0x808080 gives 128. A color counts as light only when alpha is above 128 and brightness
        // is above 186, so white with alpha 128 counts as dark.
        double brightness =
                0.299 * Color.red(color) +
                        0.587 * Color.green(color) +
                        0.114 * Color.blue(color);

        return Color.alpha(color) > 128 && brightness > 186;
    }

    /** 尝试从常见的 Drawable（ColorDrawable / GradientDrawable）中取出纯色；不可安全取色时返回 null */
    private static Integer solidColorOf(Drawable bg) {
        if (bg instanceof ColorDrawable) {
            return ((ColorDrawable) bg).getColor();
        }
        if (bg instanceof GradientDrawable) {
            // The default color is taken and other states are ignored. A GradientDrawable with no
            // color list falls through to null.
            ColorStateList csl = ((GradientDrawable) bg).getColor();
            if (csl != null) {
                return csl.getDefaultColor();
            }
        }
        // 仅处理纯色背景，渐变、图片或选择器等情况无法在此通用提取
        return null;
    }

    private static Activity activityOf(Context c) {
        // Returns the first Activity found while unwrapping base contexts, or null when the chain
        // ends at a context that is not a wrapper.
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) return (Activity) c;
            c = ((ContextWrapper) c).getBaseContext();
        }
        return null;
    }

    public static void setAppearance(Window window,
                                     boolean lightStatusBar,
                                     boolean lightNavigationBar) {
        if (window == null) {
            return;
        }

        // Below API 30, appearance lives in system UI visibility flags. The light-navigation flag
        // exists only from API 26, so older versions change the status bar alone.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            View decorView = window.getDecorView();
            int visibility = decorView.getSystemUiVisibility();

            // 确保保持 edge-to-edge 标志
            int layoutFlags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            visibility |= layoutFlags;

            if (lightStatusBar) {
                visibility |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                visibility &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (lightNavigationBar) {
                    visibility |= View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
                } else {
                    visibility &= ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
                }
            }

            decorView.setSystemUiVisibility(visibility);
            return;
        }

        WindowInsetsController controller = window.getInsetsController();
        if (controller != null) {
            int appearance = 0;
            if (lightStatusBar) {
                appearance |= WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS;
            }
            if (lightNavigationBar) {
                appearance |= WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS;
            }
            // Both bits are in the mask, so a false argument clears that bar's light appearance
            // instead of leaving it unchanged.
            controller.setSystemBarsAppearance(
                    appearance,
                    WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
                            | WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS
            );
        }
    }

    public static void applyContentInsets(View contentView,
                                          boolean hasShiftTitleBar,
                                          boolean paddingStatusBar,
                                          boolean paddingNavigationBar) {
        if (contentView == null) {
            return;
        }

        // fitsSystemWindows is turned off so only the listener below pads the view. The original
        // padding is recorded first so each dispatch starts from it.
        contentView.setFitsSystemWindows(false);
        saveOriginPadding(contentView);

        contentView.setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
            @Override
            public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
                int[] systemInsets = getSystemBarInsets(insets);
                int imeBottom = getImeBottom(insets);

                int left = systemInsets[0];
                int top = systemInsets[1];
                int right = systemInsets[2];
                // Even with paddingNavigationBar false, the bottom still grows for the keyboard,
                // which is read only on API 30 and above.
                int navBottom = paddingNavigationBar ? systemInsets[3] : 0;
                // Taking the larger value keeps the keyboard from stacking on top of the
                // navigation bar: nav 48 and keyboard 800 give 800, not 848.
                int bottomInset = Math.max(navBottom, imeBottom);

                boolean titleChild = false;
                // When the first child is a UserTitleBar, the status bar height is not added to
                // this view's top padding.
                if (hasShiftTitleBar && v instanceof ViewGroup) {
                    View firstChild = ((ViewGroup) v).getChildAt(0);
                    titleChild = firstChild instanceof UserTitleBar;
                }

                int[] origin = getOriginPadding(v);

                int paddingTop = origin[1];
                if (!titleChild && paddingStatusBar) {
                    paddingTop += top;
                }

                // Example: original padding 0 on every side, side insets 0, status 72, nav 48, no
                // keyboard and no title bar child give padding 0, 72, 0, 48.
                v.setPadding(origin[0] + left,
                        paddingTop,
                        origin[2] + right,
                        origin[3] + bottomInset);

                // The top counts as handled when this view padded it or a title bar child is
                // present. The returned insets subtract these handled amounts.
                int effectiveTop = (titleChild || paddingStatusBar) ? top : 0;
                int effectiveNavBottom = paddingNavigationBar ? bottomInset : 0;

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    return insets.inset(left, effectiveTop, right, effectiveNavBottom);
                }

                // Before API 30 the result is rebuilt from the system window insets and clamped at
                // zero, so the subtraction never goes negative.
                return insets.replaceSystemWindowInsets(
                        Math.max(0, insets.getSystemWindowInsetLeft() - left),
                        Math.max(0, insets.getSystemWindowInsetTop() - effectiveTop),
                        Math.max(0, insets.getSystemWindowInsetRight() - right),
                        Math.max(0, insets.getSystemWindowInsetBottom() - effectiveNavBottom));
            }
        });

        requestInsets(contentView);
    }

    public static void extendBehindNavigationBar(View view) {
        if (view == null) {
            return;
        }
        // Original padding and any fixed height are saved once, so repeated dispatches replace the
        // navigation bar size rather than accumulate it.
        saveOriginPadding(view);
        saveOriginHeight(view);

        view.setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
            @Override
            public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
                int[] systemInsets = getSystemBarInsets(insets);
                int navBarBottom = systemInsets[3];
                // While the keyboard is up, nothing is added. Below API 30 the keyboard is never
                // detected here.
                if (getImeBottom(insets) > 0) {
                    navBarBottom = 0;
                }

                int[] origin = getOriginPadding(v);
                v.setPadding(origin[0],
                        origin[1],
                        origin[2],
                        origin[3] + navBarBottom);

                Integer h = (Integer) v.getTag(R.id.immersive_origin_height);
                // Height grows only when the view had a fixed positive height; match_parent and
                // wrap_content are never stored.
                if (h != null && h > 0) {
                    setViewHeight(v, h + navBarBottom);
                }
                // The insets are returned unchanged, so nothing is marked as handled.
                return insets;
            }
        });

        requestInsets(view);
    }

    public static void fitStatusBarView(View statusBarView) {
        if (statusBarView == null) {
            return;
        }

        // The resource-based height is applied at once, so the view has a size before the first
        // inset dispatch. The dispatched top inset then replaces it and may be 0.
        int defaultHeight = getStatusBarHeight(statusBarView.getContext());
        setViewHeight(statusBarView, defaultHeight);

        statusBarView.setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
            @Override
            public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
                int height = getSystemBarInsets(insets)[1];
                setViewHeight(v, height);
                return insets;
            }
        });

        requestInsets(statusBarView);
    }

    public static void fitTitleBar(View titleBarView) {
        if (titleBarView == null || titleBarView instanceof UserTitleBar) {
            return;
        }

        saveOriginPadding(titleBarView);
        saveOriginHeight(titleBarView);

        titleBarView.setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
            @Override
            public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
                // Only the top inset is used; applyTitleBarHeight adds it to the saved top padding
                // and height.
                int top = getSystemBarInsets(insets)[1];
                applyTitleBarHeight(v, top);
                return insets;
            }
        });

        requestInsets(titleBarView);
    }

    public static int getStatusBarHeight(Context context) {
        if (context == null) {
            return 0;
        }

        int resId = context.getResources()
                .getIdentifier("status_bar_height", "dimen", "android");
        // A resource id of 0 means the platform dimension was not found. In that case 24dp is
        // converted to pixels, for example 66 px at density 2.75.
        if (resId > 0) {
            return context.getResources()
                    .getDimensionPixelSize(resId);
        }
        // Fallback: 按 24dp 估算状态栏高度
        return Math.round(24f * context.getResources()
                .getDisplayMetrics().density);
    }

    public static int getNavigationBarHeight(Context context) {
        if (context == null) {
            return 0;
        }

        int resId = context.getResources()
                .getIdentifier("navigation_bar_height", "dimen", "android");
        if (resId > 0) {
            return context.getResources()
                    .getDimensionPixelSize(resId);
        }
        // 找不到系统资源时返回 0
        return 0;
    }

    public static View getContentRoot(Activity activity) {
        // android.R.id.content holds the layout set through setContentView, and its first child is
        // that layout's root. If the container is empty or not a ViewGroup, the container itself
        // is returned; if it is not found, the result is null.
        View pageRoot = activity.findViewById(android.R.id.content);
        if (pageRoot instanceof ViewGroup && ((ViewGroup) pageRoot).getChildCount() > 0) {
            return ((ViewGroup) pageRoot).getChildAt(0);
        }
        return pageRoot;
    }

    /**
     * 返回状态栏顶部 inset：
     * <ul>
     *   <li>View 为空、尚未依附窗口或 insets 尚未下发 → {@code -1}（表示"暂无确凿值"）</li>
     *   <li>否则返回 insets 中的顶部值（可能为 0）</li>
     * </ul>
     */
    public static int statusBarTopOrPending(View view) {
        if (view == null || !view.isAttachedToWindow()) return -1;

        WindowInsets insets = view.getRootWindowInsets();
        if (insets == null) return -1;

        return getSystemBarInsets(insets)[1];
    }

    /**
     * 返回当前最佳的状态栏高度（像素）：
     * <ol>
     *   <li>insets 已下发且值 &gt;0 → 用 insets 中的值</li>
     *   <li>否则退回 {@link #getStatusBarHeight} 的系统资源值</li>
     * </ol>
     */
    public static int currentStatusBarTop(View view) {
        // 当前值：从 insets 取
        WindowInsets insets = view.getRootWindowInsets();
        // The view is dereferenced before this check, so callers must pass a non-null view. Unlike
        // statusBarTopOrPending, this never reports an inset of 0 and falls back to the resource
        // height instead.
        if (insets != null) {
            int[] systemInsets = getSystemBarInsets(insets);
            int fromInsets = systemInsets[1];
            if (fromInsets > 0) {
                return fromInsets;
            }
        }
        // 兜底：系统标准计算
        return getStatusBarHeight(view.getContext());
    }

    /**
     * Returns left, top, right, bottom. From API 30 the values are the union of system bars and
     * display cutout, so a cutout deeper than the status bar raises the top value.
     */
    private static int[] getSystemBarInsets(WindowInsets insets) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            int mask = WindowInsets.Type.systemBars() | WindowInsets.Type.displayCutout();
            Insets inset = insets.getInsets(mask);
            return new int[] {inset.left, inset.top, inset.right, inset.bottom};
        }
        return new int[] {
                insets.getSystemWindowInsetLeft(),
                insets.getSystemWindowInsetTop(),
                insets.getSystemWindowInsetRight(),
                insets.getSystemWindowInsetBottom()
        };
    }

    private static int getImeBottom(WindowInsets insets) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Keyboard height is only read from API 30; earlier versions always report 0.
            return insets.getInsets(WindowInsets.Type.ime()).bottom;
        }
        return 0;
    }

    /**
     * Saves originals itself, so it works even when fitTitleBar was not called first. Example:
     * original top padding 8, fixed height 154 and inset 72 give padding 80 and height 226, and a
     * second call with 72 gives the same result.
     */
    static void applyTitleBarHeight(View titleBarView, int topInset) {
        saveOriginPadding(titleBarView);
        saveOriginHeight(titleBarView);

        int[] origin = getOriginPadding(titleBarView);
        int targetTopPadding = origin[1] + topInset;
        titleBarView.setPadding(origin[0],
                targetTopPadding,
                origin[2],
                origin[3]);

        Integer h = (Integer) titleBarView.getTag(R.id.immersive_origin_height);
        if (h != null && h > 0) {
            setViewHeight(titleBarView, h + topInset);
        }
    }

    private static void setViewHeight(View v, int newH) {
        ViewGroup.LayoutParams lp = v.getLayoutParams();
        // Unchanged heights skip setLayoutParams, which would otherwise request another layout on
        // every dispatch.
        if (lp != null && lp.height != newH) {
            lp.height = newH;
            v.setLayoutParams(lp);
        }
    }

    private static void saveOriginPadding(View view) {
        // The first value wins, so later calls keep the padding from before any insets were
        // applied.
        if (view.getTag(R.id.immersive_origin_padding) == null) {
            view.setTag(R.id.immersive_origin_padding,
                    new int[] {
                            view.getPaddingLeft(),
                            view.getPaddingTop(),
                            view.getPaddingRight(),
                            view.getPaddingBottom()
                    });
        }
    }

    private static void saveOriginHeight(View view) {
        if (view.getTag(R.id.immersive_origin_height) == null) {
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            // Only fixed positive heights are saved. match_parent (-1) and wrap_content (-2) leave
            // no tag, so the inset methods then change padding only.
            if (lp != null && lp.height > 0) {
                view.setTag(R.id.immersive_origin_height, lp.height);
            }
        }
    }

    private static int[] getOriginPadding(View view) {
        Object tag = view.getTag(R.id.immersive_origin_padding);
        if (tag instanceof int[]) {
            return (int[]) tag;
        }
        // Without a saved tag the current padding is used, which may already include insets added
        // earlier.
        return new int[] {
                view.getPaddingLeft(),
                view.getPaddingTop(),
                view.getPaddingRight(),
                view.getPaddingBottom()
        };
    }

    private static void requestInsets(final View view) {
        // The attach listener reruns the request on every attach, so a view that is removed and
        // added again gets fresh insets.
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.requestApplyInsets();
                WindowInsets attachInsets = v.getRootWindowInsets();
                if (attachInsets != null) {
                    // Dispatching the root insets directly runs the view's listener now instead of
                    // waiting for the next layout pass.
                    v.dispatchApplyWindowInsets(attachInsets);
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });

        // 已 attach 的情况立刻请求一次
        if (view.isAttachedToWindow()) {
            view.requestApplyInsets();
            WindowInsets attachInsets = view.getRootWindowInsets();
            if (attachInsets != null) {
                view.dispatchApplyWindowInsets(attachInsets);
            }
        }
    }
}
