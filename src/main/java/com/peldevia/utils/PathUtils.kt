/*
 * Finds and caches the app's storage roots (the external storage root, an app folder under it, and
 * the external and internal files and cache directories) and joins sub-paths onto them. getRootDir
 * looks up a root by its TYPE code. It asks Context or Environment only while the matching static
 * field is still null, then stores the absolute path in that field. The type-based buildPath
 * prefers getRootDir's answer, appends a sub-path and creates the folders. The string buildPath
 * joins two segments with one separator between them. All callers share the static fields, so a
 * path resolved once is reused.
 */
package com.peldevia.utils

import android.content.Context
import android.os.Environment
import android.text.TextUtils
import java.io.File

object PathUtils{

    /**
     * Each of these six fields holds an absolute path written by getRootDir. Null means not yet
     * resolved, so the next lookup asks the system again.
     */
    @JvmField
    var SD_ROOT:String? = null

    @JvmField
    var PKSD_FILE:String? = null

    @JvmField
    var PKSD_CACHE:String? = null

    @JvmField
    var PK_CACHE:String? = null

    @JvmField
    var PK_FILE:String? = null

    @JvmField
    var SD_APP:String? = null

    /**
     * 根目录类型，type的辅助构造器
     */
    object TYPE{
        /**
         * /mnt/sdcard（/storage/emulated/0）
         */
        const val SDROOT = 0
        /**
         * SDROOT/shellColrApp
         */
        const val SDAPP = 1
        /**
         * /storage/sdcard1/Android/data/com.xxxx/files/
         */
        const val PKSDFILE = 2
        /**
         * /storage/sdcard1/Android/data/com.xxxx/cache/
         */
        const val PKSDCACHE = 3
        /**
         * /data/data/com.xxxx/files/
         */
        const val PKFILE = 4
        /**
         * /data/data/com.xxxx/cache/
         */
        const val PKCACHE = 5

    }

    /**
     * 组装路径，文件名为null时不创建文件夹
     */
    @JvmStatic
    fun buildPath(type:Int, path:String?, isInnerOnEmptySD:Boolean,applicationContext: Context):String?{
        // Starts from the cached field for the type. An unknown type code leaves this null.
        var result:String? = null
        when(type){
            TYPE.PKCACHE -> {
                result = PK_CACHE
            }
            TYPE.PKFILE -> {
                result = PK_FILE
            }
            TYPE.PKSDCACHE -> {
                result = PKSD_CACHE
            }
            TYPE.PKSDFILE -> {
                result = PKSD_FILE
            }
            TYPE.SDAPP -> {
                result = SD_APP
            }
            TYPE.SDROOT -> {
                result = SD_ROOT
            }


        }
        // getRootDir's answer replaces the cached value whenever it is non-null. With
        // isInnerOnEmptySD it may be the internal files directory instead of the requested root.
        val dir = PathUtils.getRootDir(type,isInnerOnEmptySD,applicationContext)
        if(dir != null) {
            result = dir.absolutePath
        }
        // A null path returns just the root and creates nothing. For example, PKCACHE with "img"
        // gives the cache directory plus "/img", created with any missing parents.
        if(path != null && result != null) {
            result = PathUtils.buildPath(result,path)
            val f = File(result)
            if (!f.exists())
                f.mkdirs()
        }
        return result
    }

    /**
     * 获取根目录
     */
    @JvmStatic
    fun getRootDir(type:Int,isInnerOnEmptySD:Boolean,applicationContext: Context):File?{
        // Each branch returns a File built from the cached string at once. Otherwise it asks the
        // system and caches only a non-null answer, so a null answer is retried on the next call.
        var result:File? = null
        when(type){
            TYPE.SDROOT -> {
                result = if(SD_ROOT != null){
                        return File(SD_ROOT)
                    }else{
                        Environment.getExternalStorageDirectory()
                    }
                if(result != null)
                    SD_ROOT = result.absolutePath
            }

            TYPE.SDAPP -> {
                if(SD_APP != null){
                    return File(SD_APP)
                }
                // Goes through the type-based buildPath, which creates shellColrApp under the
                // storage root, or under the internal files directory when the root is null.
                SD_APP = PathUtils.buildPath(TYPE.SDROOT,"shellColrApp",true,applicationContext)
                result = File(SD_APP)
                //SD卡应用目录创建
                result.mkdir()
            }


            TYPE.PKSDFILE -> {
                result = if(PKSD_FILE != null){
                    return File(PKSD_FILE)
                }else{
                    applicationContext.getExternalFilesDir(null)
                }
                if(result != null)
                    PKSD_FILE = result.absolutePath
            }

            TYPE.PKSDCACHE -> {
                result = if(PKSD_CACHE != null){
                    return File(PKSD_CACHE)
                }else{
                    applicationContext.getExternalCacheDir()
                }
                if(result != null)
                    PKSD_CACHE = result.absolutePath
            }

            TYPE.PKCACHE -> {
                result = if(PK_CACHE != null){
                    return File(PK_CACHE)
                }else{
                    applicationContext.getCacheDir()
                }
                if(result != null)
                    PK_CACHE = result.absolutePath
            }


            TYPE.PKFILE -> {
                result = if(PK_FILE != null){
                    return File(PK_FILE)
                }else{
                    applicationContext.getFilesDir()
                }
                if(result != null)
                    PK_FILE = result.absolutePath
            }
        }
        // 目录不可用时回退到内部files目录
        if(result == null && isInnerOnEmptySD){
            // Passes false so the fallback cannot fall back again. An unknown type code with
            // isInnerOnEmptySD also ends up here.
            result = PathUtils.getRootDir(PathUtils.TYPE.PKFILE,false,applicationContext)
        }
        return result
    }
    /**
     * 拼接路径
     *
     * 例如："/mnt/sdcard/name" or "/mnt/sdcard/name/typeface.txt"
     */
    @JvmStatic
    fun buildPath(parentPath:String?, path:String?):String?{
        if (parentPath == null || path == null) {
            return null
        }
        if (TextUtils.isEmpty(path)) {
            return parentPath
        }
        // Keeps exactly one separator at the seam. "/a/" plus "/b" drops one slash to give "/a/b",
        // "/a" plus "b" inserts one to give "/a/b", and the two mixed cases are joined as they
        // are.
        val isParentEnd = parentPath[parentPath.length-1] == File.separatorChar
        val isPathStart = path[0] == File.separatorChar
        var result = parentPath
        if(isParentEnd){
            if(isPathStart){
                result = result.substring(0,result.length-1) + path
            } else{
                result += path
            }
        }else{
            if(isPathStart){
                result += path
            }else{
                result += (File.separator+path)
            }
        }
        return result
    }
}
