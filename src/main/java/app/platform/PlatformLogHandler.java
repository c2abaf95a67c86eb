/*
 * java.util.logging Handler that forwards each record to AndroidLogger under the record's logger
 * name; nothing is buffered, so close and flush do nothing.
 */
package app.platform;

import java.util.logging.Handler;
import java.util.logging.LogRecord;
import kotlin.jvm.internal.Intrinsics;

public final class PlatformLogHandler extends Handler {

    public static final PlatformLogHandler instance = new PlatformLogHandler();

    @Override
    public void close() {}

    @Override
    public void flush() {}

    @Override
    public void publish(LogRecord record) {
        Intrinsics.checkNotNullParameter(record, "record");
        AndroidLogger platform = AndroidLogger.instance;
        String loggerName = record.getLoggerName();

        Intrinsics.checkNotNullExpressionValue(loggerName, "record.loggerName");
        // The raw message is passed unformatted, since no Formatter is applied here.
        platform.log(loggerName, LogLevels.fromRecord(record), record.getMessage(), record.getThrown());
    }
}
