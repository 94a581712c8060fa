/*
 * Collects banner settings through chained with… calls and turns them into a BannerConfiguration
 * in build(). Validation happens only there, so the setters never fail and may be called in any
 * order.
 */
package com.renvivan.adplacementmanager.domain.banner;

import com.renvivan.adplacementmanager.domain.Size;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BannerConfigurationBuilder {
        protected String placementCode;
        protected Size[] acceptedSizes;
        protected Integer positionInPage;

        /**
         * Package-private: instances come from BannerConfiguration.builder().
         */
        BannerConfigurationBuilder() {
        }

        public BannerConfiguration build() {
            // A size array that was never set becomes an empty list, so the constructor reports
            // the missing sizes with its own message; Arrays.asList wraps the varargs array as a
            // fixed-size list.
            List<Size> sizes = acceptedSizes != null ? Arrays.asList(acceptedSizes) : new ArrayList<Size>();
            return new BannerConfiguration(this.placementCode, sizes, this.positionInPage);
        }

        public BannerConfigurationBuilder withPlacementCode(String placementCode) {
            this.placementCode = placementCode;
            return this;
        }

        public BannerConfigurationBuilder withAcceptedSizes(Size... acceptedSizes) {
            this.acceptedSizes = acceptedSizes;
            return this;
        }

        public BannerConfigurationBuilder withPositionInPage(Integer positionInPage) {
            this.positionInPage = positionInPage;
            return this;
        }
    }
