package org.ralvoto.apphelper.apphub;

/**
 * 数据库数据发生变化时的回调接口
 */
public interface OnDataChangedListener {

    /**
     * 当数据库的数据发生改变时的处理方法
     */
    public void onDataChanged();
}
