// Stand-in for JMessage (cn.jpush.im.android.api.content): a recorded voice message; the file must
// exist, as the real SDK requires. File and length are not kept: the chat reads the length from the
// message's "duration" extra.
package cn.jpush.im.android.api.content;

import java.io.File;
import java.io.FileNotFoundException;

public class VoiceContent extends MessageContent {
    public VoiceContent(File file, int duration) throws FileNotFoundException {
        if (file == null || !file.isFile()) {
            throw new FileNotFoundException(String.valueOf(file));
        }
    }
}
