package com.briratro.redbull.status.usecase.editing;

import dagger.internal.Factory;

public final class GetChangesToStatusUseCase_Factory implements Factory<GetChangesToStatusUseCase> {
  @Override
  public GetChangesToStatusUseCase get() {
    return newInstance();
  }

  public static GetChangesToStatusUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetChangesToStatusUseCase newInstance() {
    return new GetChangesToStatusUseCase();
  }

  private static final class InstanceHolder {
    private static final GetChangesToStatusUseCase_Factory INSTANCE = new GetChangesToStatusUseCase_Factory();
  }
}
