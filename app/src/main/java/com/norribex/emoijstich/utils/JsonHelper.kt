/*
 * Reads a whole file into a UTF-8 string, and writes a string to a path, creating missing parent
 * directories and the file first.
 */
package com.norribex.emoijstich.utils

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

import kotlin.io.use

import timber.log.Timber

object JsonHelper {
    @Throws(IOException::class)
    fun readJsonFile(file: File) =
        file.inputStream().use { inputStream ->
            val buffer = ByteArray(file.length().toInt())
            inputStream.read(buffer)
            buffer.toString(Charsets.UTF_8)
        }

    @Throws(IOException::class)
    fun readJsonFile(filePath: String) = readJsonFile(File(filePath))

    fun writeToFile(data: String, desPath: String) {
        File(desPath).parentFile?.mkdirs()
        // If the file cannot be created, the method prints a message and returns without writing.
        if (!File(desPath).exists()) {
            try {
                File(desPath).createNewFile()
            } catch (e: Exception) {
                println("Cannot create file: create File Exclusively by \"$desPath\"")
                return
            }
        }
        val file = File(desPath)
        // FileOutputStream truncates an existing file, so the data replaces the old content.
        val output = FileOutputStream(file)
        try {
            output.write(data.toByteArray())
        } catch (e: IOException) {
            // Write errors are logged, not rethrown. The stream is closed in finally on either
            // path.
            Timber.e("File write failed: $e")
        } finally {
            output.close()
        }
    }
}
