package com.elvitro.days.card;

/**
 * 样式卡片控件的宽卡片版本。
 */
public class StyleWideCardWidget extends StyleCardWidget {
}
