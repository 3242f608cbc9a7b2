package com.welvodor.calvovan.service

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * 登录模块服务接口（仅做 ARouter 服务注册）。
 */
interface LoginService : IProvider
