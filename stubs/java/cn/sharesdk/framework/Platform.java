/*
 * Stand-in for ShareSDK's Platform (see ShareSDK): the named app is not on this device, so
 * share() reports an error to the listener.
 */
package cn.sharesdk.framework;

public class Platform {
    public static final int SHARE_WEBPAGE = 4;
    public static final int SHARE_IMAGE = 2;
    public static final int ACTION_SHARE = 9;

    private final String name;
    private PlatformActionListener listener;

    Platform(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public void share(ShareParams params) {
        if (listener != null) {
            listener.onError(this, ACTION_SHARE, new IllegalStateException(name + " is not installed"));
        }
    }

    /** what a share would send; nothing is sent here, so nothing of it is kept */
    public static class ShareParams {
        public void setShareType(int shareType) {
        }

        public void setTitle(String title) {
        }

        public void setText(String text) {
        }

        public void setImageUrl(String imageUrl) {
        }

        public void setUrl(String url) {
        }

        public void setTitleUrl(String titleUrl) {
        }
    }
}
