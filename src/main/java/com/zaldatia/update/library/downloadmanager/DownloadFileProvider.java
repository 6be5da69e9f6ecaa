/*
 * Adds nothing to androidx FileProvider; it serves files exactly as FileProvider does, under its
 * own class name.
 */
package com.zaldatia.update.library.downloadmanager;

import androidx.core.content.FileProvider;

public class DownloadFileProvider extends FileProvider {
}
