// Stand-in for JMessage (cn.jpush.im.android.api.content): a recorded voice file and its length in
// seconds; the file must exist, as the real SDK requires.
package cn.jpush.im.android.api.content;

import java.io.File;
import java.io.FileNotFoundException;

public class VoiceContent extends MessageContent {
    private final File file;
    private final int duration;

    public VoiceContent(File file, int duration) throws FileNotFoundException {
        if (file == null || !file.isFile()) {
            throw new FileNotFoundException(String.valueOf(file));
        }
        this.file = file;
        this.duration = duration;
    }
}
