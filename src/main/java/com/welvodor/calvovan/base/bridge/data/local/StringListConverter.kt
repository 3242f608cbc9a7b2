package com.welvodor.calvovan.base.bridge.data.local

/**
 * List<String> 转换器
 */
class StringListConverter : ListConverter<String>()
