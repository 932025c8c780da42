package com.jess.arms.utils;

import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.Arrays;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Stand-in for MVPArms' PermissionUtil: only the members this app calls. It asks for all the
 * permissions at once, so a refusal reports every permission asked for.
 */
public final class PermissionUtil {
    private PermissionUtil() {
    }

    public interface RequestPermission {
        void onRequestPermissionSuccess();

        void onRequestPermissionFailure(List<String> permissions);

        void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions);
    }

    public static void requestPermission(final RequestPermission requestPermission, RxPermissions rxPermissions,
                                         RxErrorHandler errorHandler, final String... permissions) {
        rxPermissions.request(permissions).subscribe(new ErrorHandleSubscriber<Boolean>(errorHandler) {
            @Override
            public void onNext(Boolean granted) {
                if (granted) {
                    requestPermission.onRequestPermissionSuccess();
                } else {
                    // Refusals marked never ask again also land here; MVPArms sends those to
                    // onRequestPermissionFailureWithAskNeverAgain, which this stub never calls.
                    requestPermission.onRequestPermissionFailure(Arrays.asList(permissions));
                }
            }
        });
    }
}
