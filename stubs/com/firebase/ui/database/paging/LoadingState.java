// Stand-in for FirebaseUI's com.firebase.ui.database.paging.LoadingState.
package com.firebase.ui.database.paging;

public enum LoadingState {
    LOADING_INITIAL,
    LOADING_MORE,
    LOADED,
    FINISHED
}
