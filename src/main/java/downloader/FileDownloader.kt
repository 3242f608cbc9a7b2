package downloader

import java.io.File

import app.download.DownloadListener

/**
 * 文件下载工具
 */
interface FileDownloader {
    /**
     * 开始下载文件
     * @param url 文件URL
     * @param fileMd5 文件MD5（可选）
     * @param listener 下载监听器
     */
    fun startDownload(url: String, parentName: String, id: String?, fileMd5: String?, listener: DownloadListener?)
    
    /**
     * 判断文件是否存在
     */
    fun isFileReady(url: String, parentPath: String, fileName: String?): Boolean
    
    /**
     * 获取下载的文件
     */
    fun getDownloadedFile(url: String, parentPath: String, fileName: String?): File?
    
    /**
     * 获取文件大小
     */
    fun getFileSize(url: String, parentPath: String, fileName: String?): Long
    
    /**
     * 获取下载状态
     */
    fun getDownloadStatus(url: String, parentPath: String, fileName: String?): Int
    
    /**
     * 验证文件MD5
     */
    fun isFileMd5Valid(url: String, parentPath: String, fileName: String?, remoteFileMd5: String): Boolean
    
    /**
     * 检查文件是否下载完成
     */
    fun isFileComplete(url: String, parentPath: String, fileName: String?): Boolean
    
    /**
     * 取消下载
     */
    fun cancelDownload(url: String, parentName: String, id: String?)
    
    /**
     * 检查是否正在下载
     */
    fun isDownloading(url: String, parentPath: String, fileName: String?): Boolean
    
    /**
     * 取消所有下载
     */
    fun cancelAllDownloads()
}
