/*
 * Binds the chat screen's View to the constructor argument and its Model contract to an injected
 * ChatActivityModel, both under the activity scope.
 */
package com.alnolio.pitaya.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.mvp.contract.ChatContract;
import com.alnolio.pitaya.mvp.model.ChatActivityModel;

import dagger.Provides;

@dagger.Module
public class ChatModule {
    private ChatContract.View view;

    /**
     * 构建ChatModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public ChatModule(ChatContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ChatContract.View provideChatActivityView() {
        return view;
    }


    /**
     * Only changes the static type, and the injected object is returned as is.
     */
    @ActivityScope
    @Provides
    ChatContract.Model provideChatActivityModel(ChatActivityModel model) {
        return model;
    }
}
