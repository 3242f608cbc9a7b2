package com.welvodor.calvovan.base.bridge.data.mapper

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaTemplateRes
import com.welvodor.calvovan.base.bridge.module.post.PostTemplate

class JaTemplateRemote2ModuleMap :
    Mapper<JaTemplateRes, PostTemplate> {

    override fun map(input: JaTemplateRes): PostTemplate {
        val id: String = input.id ?: ""
        val type: String = input.type ?: ""
        val name: String = input.name ?: ""
        // A null field list becomes an empty list. Fields keep server order, and each null
        // attribute becomes an empty string, or false for isRequired.
        val fields: List<PostTemplate.Field> = input.fields?.map { field ->
            PostTemplate.Field(
                id = field.id ?: "",
                title = field.name ?: "",
                description = field.description ?: "",
                isRequired = field.is_must ?: false,
                type = field.type ?: ""
            )
        } ?: listOf()
        return PostTemplate(
            id = id,
            type = type,
            value = name,
            fields = fields
        )
    }
}
