package com.gallavio.features.data

import com.gallavio.features.domain.bean.ShoppingCartInfo

/**
 * RemoteRepository.Network.getShoppingCartCount
 *
 * @param it 获取到的商品总数
 * @return 同一个数据上传运行后续方法
 */
internal object ShoppingCartCountPoster : (Int) -> Int {

    override fun invoke(count: Int): Int {
        // postValue allows this to run off the main thread; the count passes through unchanged.
        // Only a new count is posted: MainFragment fetches the count again on every change.
        if (ShoppingCartInfo.count.value != count) {
            ShoppingCartInfo.count.postValue(count)
        }
        return count
    }

}
