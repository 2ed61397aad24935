/*
 * Polymorphic Moshi adapter for BaseBlock. Reading first scans a peeked copy of the object for its
 * "type" field, then hands the unconsumed reader to the adapter of the concrete block class that
 * type maps to. Writing emits id, type and title itself and picks the content adapter from the
 * same type string, casting content to the matching class. Both directions rely on the same type
 * table, so a new block type needs a branch in fromJson, a branch in toJson and a constant in
 * BaseBlock.
 */
package com.simple.dl.data.bean.block

import com.simple.dl.data.bean.block.menu.BaseMenu
import com.simple.dl.module.home.job.newParameterizedType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Type

/**
 * 使用前需要先注册在moshi
 */
class BaseBlockJsonAdapter(val moshi: Moshi, var typeArray: Array<Type>) : JsonAdapter<BaseBlock<*>>() {

    override fun fromJson(reader: JsonReader): BaseBlock<*> {
        // 只peek
        val peekReader = reader.peekJson()

        // Stays empty if the object has no "type" key, which the check below turns into an error;
        // if the key repeats, the last value wins.
        var type = ""

        peekReader.beginObject()
        while (peekReader.hasNext()) {
            // Only "type" is matched; every other key is skipped along with its value, so nested
            // content is not parsed in this pass.
            val name = peekReader.selectName(JsonReader.Options.of("type"))
            when (name) {
                0 -> {
                    type = peekReader.nextString()
                }
                else -> {
                    peekReader.skipName()
                    peekReader.skipValue()
                }
            }
        }
        peekReader.endObject()

        if (type.isEmpty()) {
            throw Throwable("missing type")
        }

        // The original reader still sits at the object start, so the chosen adapter reads the
        // whole object, type included. For example, "app:list:rank" and the other four app list
        // types all decode as GameListBlock, and both ad types decode as AdBlock.
        return when (type) {

            BaseBlock.AD_FEED -> {
                moshi.adapter<AdBlock>(AdBlock::class.java).fromJson(reader)!!
            }
            BaseBlock.AD_BANNER -> {
                moshi.adapter<AdBlock>(AdBlock::class.java).fromJson(reader)!!
            }

            BaseBlock.BANNER_LIST -> {
                moshi.adapter<BannerListBlock>(BannerListBlock::class.java).fromJson(reader)!!
            }

            BaseBlock.GAME_BIG_BANNER -> {
                moshi.adapter<BigBannerBlock>(BigBannerBlock::class.java).fromJson(reader)!!
            }

            BaseBlock.GAME_LIST_VERTICAL -> {
                moshi.adapter<GameListBlock>(GameListBlock::class.java).fromJson(reader)!!
            }

            BaseBlock.GAME_LIST_RANK -> {
                moshi.adapter<GameListBlock>(GameListBlock::class.java).fromJson(reader)!!
            }

            BaseBlock.GAME_LIST_HORIZONTAL -> {
                moshi.adapter<GameListBlock>(GameListBlock::class.java).fromJson(reader)!!
            }

            BaseBlock.GAME_RECOMMEND_LIST -> {
                moshi.adapter<GameListBlock>(GameListBlock::class.java).fromJson(reader)!!
            }

            BaseBlock.GAME_SEARCH_LIST -> {
                moshi.adapter<GameListBlock>(GameListBlock::class.java).fromJson(reader)!!
            }

            BaseBlock.MENU_LIST_ICON -> {
                moshi.adapter<MenuListBlock>(MenuListBlock::class.java).fromJson(reader)!!
            }

            BaseBlock.TAG_LIST -> {
                moshi.adapter<TagListBlock>(TagListBlock::class.java).fromJson(reader)!!
            }

            else -> {
                // Any type string not listed above falls back to AnyBlock instead of failing.
                moshi.adapter<AnyBlock>(AnyBlock::class.java).fromJson(reader)!!
            }
        }

    }

    override fun toJson(writer: JsonWriter, value: BaseBlock<*>?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Fields are written in the order id, type, title, content.
        writer.beginObject()
        writer.name("id")
        writer.value(value.id)
        writer.name("type")
        writer.value(value.type)
        writer.name("title")
        writer.value(value.title)
        writer.name("content")

        // The content adapter is chosen by type, not by the runtime class of content, so content
        // that does not match its type fails on the cast with ClassCastException.
        when (value.type) {
            BaseBlock.AD_FEED -> moshi.adapter<AdBlockContent>(AdBlockContent::class.java).toJson(writer, value.content as AdBlockContent)
            BaseBlock.AD_BANNER -> moshi.adapter<AdBlockContent>(AdBlockContent::class.java).toJson(writer, value.content as AdBlockContent)

            // List contents need a parameterized type so Moshi can resolve the element adapter,
            // here BigBannerBlockContent; the menu list below does the same with BaseMenu.
            BaseBlock.BANNER_LIST -> moshi.adapter<BlockListContent<BigBannerBlockContent>>(newParameterizedType(BlockListContent::class.java, BigBannerBlockContent::class.java)).toJson(writer, value.content as BlockListContent<BigBannerBlockContent>)

            BaseBlock.GAME_BIG_BANNER -> moshi.adapter<BigBannerBlockContent>(BigBannerBlockContent::class.java).toJson(writer, value.content as BigBannerBlockContent)

            BaseBlock.GAME_LIST_VERTICAL -> moshi.adapter<GameInfoListBlockContent>(GameInfoListBlockContent::class.java).toJson(writer, value.content as GameInfoListBlockContent)
            BaseBlock.GAME_LIST_RANK -> moshi.adapter<GameInfoListBlockContent>(GameInfoListBlockContent::class.java).toJson(writer, value.content as GameInfoListBlockContent)
            BaseBlock.GAME_LIST_HORIZONTAL -> moshi.adapter<GameInfoListBlockContent>(GameInfoListBlockContent::class.java).toJson(writer, value.content as GameInfoListBlockContent)
            BaseBlock.GAME_RECOMMEND_LIST -> moshi.adapter<GameInfoListBlockContent>(GameInfoListBlockContent::class.java).toJson(writer, value.content as GameInfoListBlockContent)
            BaseBlock.GAME_SEARCH_LIST -> moshi.adapter<GameInfoListBlockContent>(GameInfoListBlockContent::class.java).toJson(writer, value.content as GameInfoListBlockContent)

            BaseBlock.MENU_LIST_ICON -> moshi.adapter<BlockListContent<BaseMenu>>(newParameterizedType(BlockListContent::class.java, BaseMenu::class.java)).toJson(writer, value.content as BlockListContent<BaseMenu>)

            BaseBlock.TAG_LIST -> moshi.adapter<TagListBlockContent>(TagListBlockContent::class.java).toJson(writer, value.content as TagListBlockContent)

            else -> moshi.adapter<Any>(Any::class.java).toJson(writer, value.content)
        }


        writer.endObject()
    }

}
