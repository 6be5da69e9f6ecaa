// Stand-in for Luban's top.zibin.luban.OnRenameListener (not served by Maven Central): names the
// compressed file from the source path.
package top.zibin.luban;

public interface OnRenameListener {
    String rename(String filePath);
}
