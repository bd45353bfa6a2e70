/*
 * A shared pool of twice the processor count. submit wraps the lambda as a Callable, so its result
 * lands in the Future.
 */
package quametor.voice.text.image.translate.anko

import java.util.concurrent.Callable
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future

public object AsyncExecutor {
  private var executor: ExecutorService = Executors.newScheduledThreadPool(2 * Runtime.getRuntime().availableProcessors())

  public fun submit(task: () -> Any): Future<*> = executor.submit(Callable { task() })
}
