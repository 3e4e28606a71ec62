/*
 * Subclasses the AndroidX FileProvider without adding or overriding any behaviour.
 */
package com.elvitro.days.manager;

import androidx.core.content.FileProvider;

public class MyFileProvider extends FileProvider {

}
