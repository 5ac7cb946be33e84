// Stand-in for MoPub's native ad view binder: the ad row layout and its view ids.
package com.mopub.nativeads;

public record ViewBinder(int layoutId, int titleId, int textId, int iconImageId, int privacyInformationIconImageId) {
    public static final class Builder {
        private final int layoutId;
        private int titleId;
        private int textId;
        private int iconImageId;
        private int privacyInformationIconImageId;

        public Builder(int layoutId) {
            this.layoutId = layoutId;
        }

        public Builder titleId(int id) {
            titleId = id;
            return this;
        }

        public Builder textId(int id) {
            textId = id;
            return this;
        }

        public Builder iconImageId(int id) {
            iconImageId = id;
            return this;
        }

        public Builder privacyInformationIconImageId(int id) {
            privacyInformationIconImageId = id;
            return this;
        }

        public ViewBinder build() {
            return new ViewBinder(layoutId, titleId, textId, iconImageId, privacyInformationIconImageId);
        }
    }
}
