package com.welvodor.calvovan.base.net;

/**
 * Model 基类：子类用 RetrofitCreateHelper 发起请求，结果由 ViewModel（AppViewModel&lt;M extends BaseModel&gt;）订阅。
 */
public class BaseModel {
}
