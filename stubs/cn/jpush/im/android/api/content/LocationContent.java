// Stand-in for JMessage (cn.jpush.im.android.api.content): a shared location; of its coordinates,
// map scale and address only the address is kept, the one part the chat shows.
package cn.jpush.im.android.api.content;

public class LocationContent extends MessageContent {
    private final String address;

    public LocationContent(double latitude, double longitude, int scale, String address) {
        this.address = address;
    }

    public String getAddress() {
        return address;
    }
}
